/*
 * Hosts the driving log screen: it sets the title, places one CarRecordFragment in
 * car_record_parent, passes every activity result to that fragment, and closes when the title icon
 * is clicked.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.safe.CarRecordFragment;

/**
 * 行车日志
 */
public class CarRecordActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.car_record_parent)
    RelativeLayout carRecordParent;

    /**
     * Kept so that onActivityResult can reach the fragment; it is created in onCreate.
     */
    private CarRecordFragment carRecordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_record);
        ButterKnife.bind(this);
        baseTitleName.setText("行车日志");
        carRecordFragment = CarRecordFragment.newInstance();
        openFragment(carRecordFragment, R.id.car_record_parent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, so the fragment has to filter by
        // requestCode itself.
        carRecordFragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onClick(View view) {
        // Only the title icon has a case; a click on the right text, also bound to this method,
        // passes through the switch with no effect.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
