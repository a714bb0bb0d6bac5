/*
 * Shows a list of feature entries, each with an icon and a name, and opens the activity an entry
 * names when it is tapped. initView builds the adapter over mList, initData refreshes it, and
 * initListener handles taps. The title icon closes the screen.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AppResourceEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EducationActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.action_list_view)
    ListView actionListView;

    /**
     * Entries shown by the adapter; each item's appKey is used as the class name of the screen to
     * open.
     */
    private List<AppResourceEntity> mList = new ArrayList<>();
    private UniversalAdapter<AppResourceEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        actionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty appKey means the entry opens nothing. Otherwise the key is loaded as a
                // fully qualified class and started as an activity. If no such class exists, the
                // stack trace is printed and the tap does nothing more.
                if (TextUtils.isEmpty(mList.get(position).getAppKey())) {
                    return;
                }
                try {
                    Class<?> aClass = Class.forName(mList.get(position).getAppKey());
                    Intent intent = new Intent(mActivity, aClass);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initData() {
        // Only tells the adapter to redraw from mList.
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("教育培训");
        mAdapter = new UniversalAdapter<AppResourceEntity>(mActivity, mList, R.layout.action_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, AppResourceEntity s) {
                // Binds each row's icon from the entry's resource id and its name text.
                holder.setImageResource(R.id.action_icon, s.getActionIcon());
                holder.setText(R.id.action_name, s.getAppName());
            }

        };
        actionListView.setAdapter(mAdapter);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
