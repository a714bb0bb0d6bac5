/*
 * Displays a repair request's detail screen. It inflates the layout, binds the car, owner,
 * address, fault and remark views through ButterKnife, and sets the page title. Only the title
 * icon is clickable here, and it closes the screen. Unlike the other screens in this package, it
 * extends AppCompatActivity directly rather than BaseActivity.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;

/**
 * @describe：报修详情页面
 */

public class RepairInfoActivity extends AppCompatActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_owner)
    TextView tvCarOwner;
    @BindView(R.id.et_car_owner_phone)
    TextView etCarOwnerPhone;
    @BindView(R.id.et_car_address)
    TextView etCarAddress;
    @BindView(R.id.tv_fault_type)
    TextView tvFaultType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_info);
        // Binding has to come before initView, since initView writes to baseTitleName.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("报修详情");
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        // Only the title icon is registered, so the switch has a single case and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
