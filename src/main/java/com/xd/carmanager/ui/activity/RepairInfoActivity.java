/*
 * Shows a repair request's detail screen. As shown, it only binds its views, sets the title and
 * closes on the back icon, so the car, owner, address and fault fields keep whatever text the
 * layout gives them.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;

/**
 * 报修详情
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
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("报修详情");
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the back icon is bound to this handler, and
        // its case finishes the activity.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
