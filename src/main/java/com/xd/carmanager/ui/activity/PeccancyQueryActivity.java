/*
 * Shows a query form with three text inputs and a prefix picker. ChooseCodeWindow is built in
 * initView and its listener is attached in initListener, so onCreate has to run them in that
 * order. Choosing a prefix stores it in mCode and shows it in tvChooseCode with a trailing arrow.
 * Tapping the title icon finishes the screen, and tapping tvChooseCode opens the picker anchored
 * to the title view.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.ChooseCodeWindow;

public class PeccancyQueryActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.tv_choose_code)
    TextView tvChooseCode;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_fa_dong_ji_hao)
    EditText etFaDongJiHao;
    @BindView(R.id.et_che_jia_hao)
    EditText etCheJiaHao;
    /**
     * Default prefix until the picker reports a choice; only the listener in initListener changes
     * it afterwards.
     */
    private String mCode = "冀";
    private ChooseCodeWindow chooseCodeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peccancy_query);
        // Binding must come before initView and initListener, because the picker is anchored to
        // baseTitleName and its callback writes to tvChooseCode.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Dereferences chooseCodeWindow, so it must run after initView has created it.
     */
    private void initListener() {
        chooseCodeWindow.setOnChooseCodeListener(new ChooseCodeWindow.OnChooseCodeListener() {
            @Override
            public void onText(String code) {
                mCode = code;
                // Two spaces and an arrow follow the code, so a choice of "X" displays as "X  ▾".
                tvChooseCode.setText(code + "  ▾");
            }
        });
    }

    private void initView() {
        chooseCodeWindow = new ChooseCodeWindow(mActivity);
    }

    @OnClick({R.id.base_title_icon, R.id.tv_choose_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_choose_code:
                chooseCodeWindow.showWindow(baseTitleName);
                break;
        }
    }
}
