/*
 * Shows a vertical list of safety meeting rows in a pull-refresh layout and opens the meeting
 * detail screen on a tap. onCreateView binds the views, builds the adapter in initView, and only
 * then lets initListener register the click handler on that adapter. The fragment has no factory
 * and sets no arguments. onDestroyView releases the bindings.
 */
package com.xd.carmanager.ui.fragment.safetyMetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.ui.activity.safetyMeeting.SafetyMeetingDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class SafetyMeetingTermFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    Unbinder unbinder;

    private RecyclerAdapter<String> mAdapter;
    /**
     * Holds four entries, so four rows are shown. Arrays.asList returns a fixed-size list that
     * throws on add or remove.
     */
    private List<String> mList = Arrays.asList("", "", "", "");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    private void initView() {
        // convert binds nothing, so every row shows safety_meeting_list_item as inflated.
        mAdapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.safety_meeting_list_item) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Keeps the list from passing scroll deltas to a nested-scrolling parent such as the
        // refresh layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        initProgress(trlView);

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores the position, so all rows open the same detail screen without extras.
                startActivity(new Intent(mActivity, SafetyMeetingDetailActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; calling it twice throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
