/*
 * Screen titled 协办任务 that places CopyToListFragment into the R.id.relative container and closes
 * when the title-bar back icon is tapped.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.carOrder.CopyToListFragment;

/**
 * 抄送给我的
 */
public class CopyToListActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_to_list);
        ButterKnife.bind(this);
        // The fragment is opened after setContentView, since the R.id.relative container must
        // already be inflated.
        openFragment(CopyToListFragment.newInstance(), R.id.relative);
        baseTitleName.setText("协办任务");
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
