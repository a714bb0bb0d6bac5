/*
 * Collects the review of a hazard fix and posts it as a parameter map: reviewing department,
 * reviewer, pass or fail choice, description, date and an optional remark. Set-up binds the views,
 * prefills the current date, wires the date picker and reads the hazard id from the launching
 * intent. commit checks the fields, maps the radio choice to a state code, fills a
 * RiskDangerRectifyEntity and sends it. A successful reply shows a confirmation dialog whose
 * button closes the detail screen, if one is held, and then this one.
 */
package com.xd.carmanager.ui.activity.danger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.RiskDangerRectifyEntity;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.Date;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerIReviewActivity extends BaseActivity {


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.radio_result)
    RadioGroup radioResult;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_review_dept)
    EditText tvReviewDept;
    @BindView(R.id.tv_review_person)
    EditText tvReviewPerson;

    /**
     * Date picker limited to year, month and day; confirming it writes the formatted date into
     * tvDate.
     */
    private TimePickerView pickerView;
    //隐患id
    private int dangerId;

    /**
     * initView must run before initListener, because the date listener shows pickerView, which
     * initView builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_review);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("隐患复查");
        pickerView = new TimePickerBuilder(mActivity, (date, v) -> tvDate.setText(DateUtils.format_yyyy_MM_dd(date))).setSubmitColor(Color.parseColor("#FFFFFF")).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(Color.parseColor("#FFFFFF")).setTitleBgColor(getResources().getColor(R.color.colorPrimary)).build();
        // Prefilled with the current date, so the date check in commit passes without using the
        // picker.
        tvDate.setText(DateUtils.format(new Date()));
    }

    private void initData() {
        // Defaults to -1 when the intent has no "id"; the value is sent unchanged as
        // refRiskReportId.
        dangerId = getIntent().getIntExtra("id", -1);
    }

    private void initListener() {
        tvDate.setOnClickListener(v -> pickerView.show());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the call on; this screen starts no activity for a result itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.base_title_icon, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.base_title_icon:
                finish();
                break;
            //下一步
            case R.id.tv_next:
                commit();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commit() {
        String unit = tvReviewDept.getText().toString();
        String userName = tvReviewPerson.getText().toString();
        String content = tvContent.getText().toString();
        String date = tvDate.getText().toString();
        String remark = tvRemark.getText().toString();
        // Every field except the remark is required.
        if (StringUtlis.isEmpty(content) || StringUtlis.isEmpty(date) || StringUtlis.isEmpty(unit) || StringUtlis.isEmpty(userName)) {
            showToast("请输入完整信息");
            return;
        }
        String result = "";
        // rb_no maps to state "3" and rb_yes to "2"; if neither is checked,
        // getCheckedRadioButtonId returns -1, so result stays an empty string and is still sent as
        // reviewState, because it is not null.
        final int radioButtonId = radioResult.getCheckedRadioButtonId();
        switch (radioButtonId) {
            case R.id.rb_no:
                result = "3";
                break;
            case R.id.rb_yes:
                result = "2";
                break;
        }
        RiskDangerRectifyEntity handleDto = new RiskDangerRectifyEntity();
        handleDto.setRefRiskReportId(dangerId);
        handleDto.setReviewDepartment(unit);
        handleDto.setReviewPerson(userName);
        handleDto.setReviewState(result);
        handleDto.setReviewDescribe(content);
        handleDto.setReviewDate(date);
        handleDto.setReviewRemark(remark);
        // As with beanToMap elsewhere, null entity fields are dropped and property names are kept
        // as they are, so only the review fields set above and the report id are sent.
        Map<String, Object> params = BeanUtil.beanToMap(handleDto, false, true);
        showDialog("提交中...");
        String url = "https://api.carmanager.example:9443/web/api/safety/riskDangerRectify/review";
        // A plain post of the parameter map, with no file part.
        HttpUtils.getInstance().PostObjectMap(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.SUCCESS_TYPE).titleName("提示").contentName("提交成功").confirmListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Closes the hazard detail screen through its static instance when one is
                        // held, then this screen.
                        if (DangerDetailActivity.DANGER_DETAIL_ACTIVITY != null) {
                            DangerDetailActivity.DANGER_DETAIL_ACTIVITY.finish();
                        }
                        finish();
                    }
                }).build().show();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failure only dismisses the progress dialog and leaves the form filled for
                // another attempt.
                hideDialog();
            }
        });
    }
}
