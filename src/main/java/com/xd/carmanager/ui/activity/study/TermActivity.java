/*
 * Shows a paged, pull-to-refresh list of training course plans. onCreate binds the views, then
 * initView builds an adapter backed by mList, and initListener needs that adapter to exist. A
 * refresh sets page to 1 and calls getData; a load-more increments page and calls getData after a
 * short delay. getData posts the page number. On success, page 1 replaces the list and any later
 * page appends to it. On error, the page counter for a later page is rolled back. Tapping a row
 * opens PersonListActivity with that plan attached.
 */
package com.xd.carmanager.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.TrainCoursePlanEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TermActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.term_recycler)
    RecyclerView termRecycler;
    @BindView(R.id.term_trl)
    TwinklingRefreshLayout termTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * The adapter holds the same mList instance, so changing mList and then calling
     * notifyDataSetChanged is how the rows are updated.
     */
    private RecyclerAdapter<TrainCoursePlanEntity> mAdapter;
    private List<TrainCoursePlanEntity> mList = new ArrayList<>();
    /**
     * Starts at 1; the value 1 also tells the callbacks in getData that the request was a refresh
     * rather than a load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        // Binding must come first because initView and initListener use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, PersonListActivity.class);
                // Passes the plan at the tapped position under the key "data"; position indexes
                // mList, which is the list the adapter displays.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
        termTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes onSuccess clear the list before adding results, so a
                // refresh replaces the rows rather than adding to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented before the request is sent; onError decrements it again,
                // so a failed load-more of page 3 leaves page at 2, and the next load-more
                // requests page 3 again.
                page++;
                // The fetch is delayed by 300 ms through the handler inherited from BaseActivity.
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 300);
            }
        });
    }

    private void initData() {
        termTrl.startRefresh();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The params map holds strings, so the page number is sent as text, for example "2".
        params.put("page", "" + page);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/educate/record/plan/trainCoursePlanPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The page number decides both whether old rows are discarded and which indicator
                // (refresh or load-more) is stopped.
                if (page == 1) {
                    mList.clear();
                    termTrl.finishRefreshing();
                } else {
                    termTrl.finishLoadmore();
                }
                // The "data" field of the response is read as a string and parsed as a JSON array
                // of plan entities.
                List<TrainCoursePlanEntity> data = JSON.parseArray(body.optString("data"), TrainCoursePlanEntity.class);
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                // The empty placeholder depends on the whole accumulated list. A later page that
                // returns no items leaves earlier rows visible and the placeholder hidden.
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // If the first page fails, the old rows are cleared and the adapter is notified;
                // the placeholder's visibility is not changed here.
                if (page == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    termTrl.finishRefreshing();
                } else {
                    page--;
                    termTrl.finishLoadmore();
                }
            }
        });
    }

    private void initView() {
        // Sets the title-bar text for this screen.
        baseTitleName.setText("课程培训");
        mAdapter = new RecyclerAdapter<TrainCoursePlanEntity>(mActivity, mList, R.layout.study_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrainCoursePlanEntity entity, int position) {
                // The month and the year come from separate fields on the entity, and each is
                // shown with its own suffix text.
                holder.setText(R.id.tv_study_qi, entity.getTrainCoursePlanCreateMonth() + "月 ");
                holder.setText(R.id.tv_study_year, entity.getTrainCoursePlanCreateYear() + "年");
                // 计划名称
                holder.setText(R.id.tv_study_file_name, entity.getTrainCoursePlanName());
                // 计划时间
                holder.setText(R.id.tv_study_date, entity.getTrainCoursePlanBeginDate() + " ~ " + entity.getTrainCoursePlanEndDate());
                // 计划类型
                holder.setText(R.id.tv_type, entity.getTrainCoursePlanDirectionName());
                // 计划总时长
                holder.setText(R.id.tv_total_time, "总长:" + entity.getTrainCoursePlanTotalDuration() + "分钟");
                // 总题数
                holder.setText(R.id.tv_total_count, "课题:" + entity.getTrainCoursePlanMaterialNumber() + "个");
                // 学员数据
                holder.setText(R.id.tv_study_data, "应学:" + entity.getTrainCoursePlanTotalNumber() + "人" + "  " +
                        "完成:" + entity.getTrainCoursePlanFinishedNumber() + "人" + "  " +
                        "进行:" + entity.getTrainCoursePlanUnfinishedNumber() + "人" + "  " +
                        "未学:" + entity.getTrainCoursePlanUnstartNumber() + "人");

                TextView tvStudyStatus = holder.getView(R.id.tv_study_status);
                // The finish code selects the status label and its style: 0 means not started
                // (blue), 1 means finished (green), and any other value is shown as in progress
                // (yellow).
                if (entity.getTrainCoursePlanFinish() == 0) {
                    tvStudyStatus.setText("未开始");
                    tvStudyStatus.setTextColor(context.getResources().getColor(R.color.trade_blue_color));
                    tvStudyStatus.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
                } else if (entity.getTrainCoursePlanFinish() == 1) {
                    tvStudyStatus.setText("已完成");
                    tvStudyStatus.setTextColor(context.getResources().getColor(R.color.trade_green_color));
                    tvStudyStatus.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else {
                    tvStudyStatus.setText("进行中");
                    tvStudyStatus.setTextColor(context.getResources().getColor(R.color.trade_yellow_color));
                    tvStudyStatus.setBackground(context.getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                }
            }
        };
        termRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        termRecycler.setAdapter(mAdapter);
        initProgress(termTrl);
    }

    /**
     * Tapping the title icon closes the screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
