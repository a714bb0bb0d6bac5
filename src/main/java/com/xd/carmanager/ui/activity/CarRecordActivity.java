/*
 * Shows the car record screen by placing one CarRecordFragment in the car_record_parent container,
 * and passes every activity result on to that fragment. The fragment is built with the "plateNo"
 * extra when the launching intent carries a non-empty one, and with no argument otherwise.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.CarRecordFragment;

public class CarRecordActivity extends BaseActivity {

    private CarRecordFragment carRecordFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_record);
        String plateNo = getIntent().getStringExtra("plateNo");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so either case
        // opens the fragment without a plate number.
        if(TextUtils.isEmpty(plateNo)){
            carRecordFragment = CarRecordFragment.newInstance();
            openFragment(carRecordFragment, R.id.car_record_parent);
        }else{
            carRecordFragment = CarRecordFragment.newInstance(plateNo);
            openFragment(carRecordFragment, R.id.car_record_parent);
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both onCreate branches assign carRecordFragment before any result can arrive.
        carRecordFragment.onActivityResult(requestCode, resultCode, data);
    }
}
