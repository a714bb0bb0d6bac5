package com.xd.carmanager.ui.activity.auto_trade;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.CarOrderListFragment;
import com.xd.carmanager.utils.StringUtlis;

/**
 * 订车单
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_to_list);
        ButterKnife.bind(this);
        // Must follow setContentView, because the container R.id.relative comes from that layout.
        // A menu may open the orders of one role ("1" created, "2" sent to dispatch); else all.
        String userType = getIntent().getStringExtra("userType");
        openFragment(CarOrderListFragment.newInstance(StringUtlis.isEmpty(userType) ? 3 : Integer.parseInt(userType)), R.id.relative);
        baseTitleName.setText("订车单");
    }

    /**
     * The back icon only closes the screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
