/*
 * Shows a company configuration handed over by the launching screen and lets the user toggle five
 * flags and save them. initView reads a CoreDeptConfigEntity from the "data" extra, turns each
 * switch on when its flag equals 1, and shows the company name and two counts with unit suffixes.
 * save writes the switches back into that same entity as 1 or 0 and posts the entity as JSON. It
 * closes the screen only on success; on error it just hides the progress dialog, so the user's
 * edits stay on screen.
 */
package com.xd.carmanager.ui.activity.data;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptConfigEntity;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.utils.HttpUtils;

import okhttp3.Request;

import org.json.JSONObject;

/*
 * 企业配置页面
 * */
public class CompanySettingsActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.stc_auth_count)
    SimpleTextCellView stcAuthCount;
    @BindView(R.id.stc_sms_count)
    SimpleTextCellView stcSmsCount;
    @BindView(R.id.switch_check)
    Switch switchCheck;
    @BindView(R.id.switch_auth)
    Switch switchAuth;
    @BindView(R.id.switch_study_subscribe)
    Switch switchStudySubscribe;
    @BindView(R.id.switch_exam_subscribe)
    Switch switchExamSubscribe;
    @BindView(R.id.switch_courseware_auth)
    Switch switchCoursewareAuth;
    /**
     * Entity received from the intent and edited in place by save; the name and counts are sent
     * back exactly as received.
     */
    private CoreDeptConfigEntity configEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_settings);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("企业配置");
        // Requires the "data" extra to hold a CoreDeptConfigEntity, since the cast and the calls
        // that follow depend on it.
        configEntity = (CoreDeptConfigEntity) getIntent().getSerializableExtra("data");
        Integer trainSubscriptionFlag = configEntity.getConfigTrainSubscriptionFlag();
        Integer examSubscriptionFlag = configEntity.getConfigExamSubscriptionFlag();
        Integer materialSubscriptionFlag = configEntity.getConfigMaterialSubscriptionFlag();
        Integer checkFlag = configEntity.getConfigDriverVerifyFlag();
        Integer authFlag = configEntity.getConfigDriverAuthFlag();
        // Each flag is compared with a boxed 1, so any other value, such as 0 or 2, leaves its
        // switch off. Every flag must be non-null, because calling equals on null throws
        // NullPointerException.
        switchStudySubscribe.setChecked(trainSubscriptionFlag.equals(1));
        switchExamSubscribe.setChecked(examSubscriptionFlag.equals(1));
        switchCoursewareAuth.setChecked(materialSubscriptionFlag.equals(1));
        switchCheck.setChecked(checkFlag.equals(1));
        switchAuth.setChecked(authFlag.equals(1));
        stcCompanyName.setRemarkContent(configEntity.getDeptName());
        stcAuthCount.setRemarkContent(configEntity.getConfigAuthNumber() + "次");
        stcSmsCount.setRemarkContent(configEntity.getConfigSmsNumber() + "条");
    }

    @OnClick({R.id.base_title_icon, R.id.text_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_save:
                save();
                break;

        }
    }

    private void save() {
        // Only 1 or 0 is ever written back, so a server flag of 2 shows as off and is saved as 0
        // unless the user turns it on.
        configEntity.setConfigTrainSubscriptionFlag(switchStudySubscribe.isChecked() ? 1 : 0);
        configEntity.setConfigExamSubscriptionFlag(switchExamSubscribe.isChecked() ? 1 : 0);
        configEntity.setConfigMaterialSubscriptionFlag(switchCoursewareAuth.isChecked() ? 1 : 0);
        configEntity.setConfigDriverVerifyFlag(switchCheck.isChecked() ? 1 : 0);
        configEntity.setConfigDriverAuthFlag(switchAuth.isChecked() ? 1 : 0);
        // The dialog is shown before the request and hidden in both callbacks, so every outcome
        // removes it.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(configEntity),
                "https://api.service.example:9443/web/api/core/dept/config/update",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        // Finishing only on success leaves the screen open after a failure so the
                        // save can be retried.
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }
}
