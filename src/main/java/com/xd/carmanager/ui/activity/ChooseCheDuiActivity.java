/*
 * Shows a selection screen built from a company tree that arrives as a JSON array string under the
 * "data" extra. The parsed list is shown in a CheDuiListFragment placed in the relative container.
 * Back navigation steps back through the fragment levels before it leaves the activity.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CompanyTreeVo;
import com.xd.carmanager.ui.fragment.CheDuiListFragment;

import java.util.List;

public class ChooseCheDuiActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_che_dui);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        String data = getIntent().getStringExtra("data");
        // fastjson turns the JSON array text into a list of CompanyTreeVo objects.
        final List<CompanyTreeVo> companyTreeVos = JSON.parseArray(data, CompanyTreeVo.class);
        openChooseFragment(companyTreeVos);
    }

    private void initView() {
        baseTitleName.setText("选择车队");
        baseTitleRightText.setVisibility(View.VISIBLE);
    }

    /**
     * Each call puts a new CheDuiListFragment for the given list into the relative container
     * through the base class helper.
     */
    public void openChooseFragment(List<CompanyTreeVo> list) {
        openFragmentToTask(CheDuiListFragment.newInstance(list), R.id.relative);
    }
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        // More than one back-stack entry pops the top list; with one entry or none, the activity
        // finishes. Both the title icon and the system back key come through here.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
