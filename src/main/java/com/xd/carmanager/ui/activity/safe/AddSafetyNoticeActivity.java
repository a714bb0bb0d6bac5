/*
 * Runs a two-step flow for adding a safety notice inside one container. The data fragment is shown
 * first, and when it reports its data, the person fragment is shown and given that data. Both
 * fragments are built from the same entity read from the intent's "data" extra and are registered
 * with a FragmentHelper attached to relative_layout. The page counter is the only state: the back
 * press and the title icon both step back from page 2 to page 1, and close the screen only from
 * page 1.
 */
package com.xd.carmanager.ui.activity.safe;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeDeptMessageEntity;
import com.xd.carmanager.ui.fragment.safe.AddSafetyNoticeDataFragment;
import com.xd.carmanager.ui.fragment.safe.AddSafetyNoticePersonFragment;
import com.xd.carmanager.utils.FragmentHelper;

/**
 * 添加安全通知
 */
public class AddSafetyNoticeActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;

    private AddSafetyNoticeDataFragment addSafetyNoticeDataFragment;
    private AddSafetyNoticePersonFragment addSafetyNoticePersonFragment;
    private FragmentHelper helper;
    /**
     * 1 while the data fragment is showing, 2 after it has handed data to the person fragment;
     * finishPage reads this to choose between stepping back and closing.
     */
    private int page = 1;
    private NoticeDeptMessageEntity messageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_safety_notice);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        // May be null when the extra is absent; the same reference is passed to both fragments.
        messageEntity = (NoticeDeptMessageEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("添加安全通知");
        addSafetyNoticeDataFragment = AddSafetyNoticeDataFragment.newInstance(messageEntity);
        addSafetyNoticePersonFragment = AddSafetyNoticePersonFragment.newInstance(messageEntity);
        helper = FragmentHelper.builder(mActivity)
                .attach(R.id.relative_layout)
                .addFragment(addSafetyNoticeDataFragment)
                .addFragment(addSafetyNoticePersonFragment)
                .commit();
        // Start on the data step; page already starts at 1 to match.
        helper.showFragment(addSafetyNoticeDataFragment);
    }

    private void initListener() {
        // This callback is the only way to reach page 2: it records the step, switches fragments,
        // then passes the data on.
        addSafetyNoticeDataFragment.setAddSafetyNoticeDataFragmentListener(data -> {
            page = 2;
            helper.showFragment(addSafetyNoticePersonFragment);
            addSafetyNoticePersonFragment.initData(data);
        });
    }

    @OnClick(R.id.base_title_icon)
    public void onClick() {
        finishPage();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * 返回
     */
    private void finishPage() {
        // With page at 2, a back press shows the data fragment again and resets page to 1; only a
        // second press reaches closePage.
        if (page > 1) {
            page = 1;
            helper.showFragment(addSafetyNoticeDataFragment);
        } else {
            closePage();
        }
    }
}
