/*
 * Shows the full list of car orders by placing a CarOrderListFragment, created with the argument
 * 3, into the relative_layout container of this screen's layout. The title icon closes the screen.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.CarOrderListFragment;

public class CarOrderAllListActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_order_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("全部订车单");
        CarOrderListFragment carOrderListFragment = CarOrderListFragment.newInstance(3);
        // The fragment is placed into the container only after binding and setting the title.
        openFragment(carOrderListFragment, R.id.relative_layout);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 返回
             */
            case R.id.base_title_icon:
                finish();
                break;
            default:
                break;
        }
    }
}
