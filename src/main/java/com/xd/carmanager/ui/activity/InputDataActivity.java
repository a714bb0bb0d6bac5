/*
 * Single-field text entry screen: the caller picks the title and hint through an int extra named
 * type, and the right title text confirms. Confirming returns the trimmed input under the extra
 * data with RESULT_OK. The back icon finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;

/**
 * description: 输入文字内容
 */

public class InputDataActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_input_data)
    EditText etInputData;

    /**
     * Accepted values of the type extra, each selecting one title and hint pair in initView.
     */
    public static final int arl_person_name = 1;
    public static final int arl_fa_ren_code = 2;
    public static final int arl_phone = 3;
    public static final int arl_jyxkzNumber = 4;
    public static final int arl_yyzzNumber = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case, so the title and hint stay as the layout
        // defines them.
        int type = intent.getIntExtra("type", 0);

        switch (type) {
            case arl_person_name:
                baseTitleName.setText("联系人");
                etInputData.setHint("请输入联系人");
                break;
            case arl_fa_ren_code:
                baseTitleName.setText("法人");
                etInputData.setHint("请输入法人");
                break;
            case arl_phone:
                baseTitleName.setText("联系方式");
                etInputData.setHint("请输入联系方式");
                break;
            case arl_jyxkzNumber:
                baseTitleName.setText("经营许可证编号");
                etInputData.setHint("请输入经营许可证编号");
                break;
            case arl_yyzzNumber:
                baseTitleName.setText("营业执照号");
                etInputData.setHint("请输入营业执照号");
                break;
        }
        baseTitleRightText.setText("完成");
        // The right text is shown here and acts as the confirm button handled in save.
        baseTitleRightText.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
                break;
        }
    }

    private void save() {
        String s = etInputData.getText().toString().trim();
        // Empty or whitespace-only input is refused with a toast and the screen stays open; for
        // example, three spaces trim to an empty string.
        if (TextUtils.isEmpty(s)) {
            showToast("内容不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", s);
        // setResult comes before finish so the caller receives the text in its result, under the
        // key data.
        setResult(RESULT_OK, intent);
        finish();
    }
}
