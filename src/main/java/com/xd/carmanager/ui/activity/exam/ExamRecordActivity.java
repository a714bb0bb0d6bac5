/*
 * Lists exam plans page by page in a pull-to-refresh list and opens a plan's per-person results
 * when a row is tapped. onCreate must build the adapter in initView before initListener, because
 * the listener is registered on mAdapter. onResume then reloads every row shown so far through
 * refreshData, which also serves as the first load. Pull-down and load-more go through initData
 * instead. Both paths share page and mList: page 1 replaces the rows, later pages append, and a
 * failed load-more steps page back. The empty-state layout is shown whenever the list ends up
 * empty.
 */
package com.xd.carmanager.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.xd.carmanager.mode.ExamPlanEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ExamRecordActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.exam_recycler)
    RecyclerView examRecycler;
    @BindView(R.id.exam_list_trl)
    TwinklingRefreshLayout examListTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * The adapter reads this list directly, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<ExamPlanEntity> mList = new ArrayList<>();
    private RecyclerAdapter<ExamPlanEntity> mAdapter;
    /**
     * The 1-based number of the last page requested. refreshData multiplies it by the page size to
     * reload everything in a single request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_record);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show after onCreate and on every return to this screen, so no separate
        // first load is needed.
        refreshData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, ExamPersonResultsActivity.class);
                // position indexes mList, which is the adapter's own list, so the row and the plan
                // passed on always match.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
        examListTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the success path clear the old rows instead of appending to
                // them.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised before the request; onError lowers it again if the
                // request fails.
                page++;

                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // Each page holds 20 rows, and refreshData relies on that size when it multiplies by page.
        params.put("page", page + "");
        params.put("limit","20");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/educate/record/plan/examPlanPageList"
                , new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Only a first-page answer clears the old rows. Either branch closes the
                        // spinner that started the request.
                        if (page == 1) {
                            mList.clear();
                            examListTrl.finishRefreshing();
                        } else {
                            examListTrl.finishLoadmore();
                        }

                        List<ExamPlanEntity> data = JSON.parseArray(body.optString("data"), ExamPlanEntity.class);
                        // Rows are appended in the order the server returned them.
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                        Log.e("body", "");
                    }

                    @Override
                    public void onError(Request request, int error, Exception e) {
                        if (page == 1) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            examListTrl.finishRefreshing();
                        } else {
                            // Steps back so the next load-more asks for the same page again. For
                            // example, page goes from 2 to 3, the request fails, and page returns
                            // to 2.
                            page--;
                            examListTrl.finishLoadmore();
                        }

                        Log.e("body", "");
                    }

                });
    }

    private void refreshData() {

        //一次重新加载已加载过的所有页
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Example: after two load-mores page is 3, so one request for page 1 with limit 60 covers
        // all three pages. page itself stays 3, so the next load-more asks for page 4.
        params.put("limit", page * 20);
        HttpUtils.getInstance().PostObject(mActivity, params,
                "https://api.carmanager.example:9443/web/api/educate/record/plan/examPlanPageList"
                , new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Replaces the rows rather than appending, because this response covers
                        // every page loaded so far.
                        mList.clear();
                        List<ExamPlanEntity> data = JSON.parseArray(body.optString("data"), ExamPlanEntity.class);
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() <= 0) {
                            relativeNull.setVisibility(View.VISIBLE);
                        } else {
                            relativeNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Request request, int error, Exception e) {
                    }
                });

    }


    private void initView() {
        baseTitleName.setText("考试测验");

        // Binds one plan per row. A type of 0 gets one label and any other value gets the second.
        // The status text is styled by UiUtils.bindExamType from the plan's finish value.
        mAdapter = new RecyclerAdapter<ExamPlanEntity>(mActivity, mList, R.layout.exam_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamPlanEntity entity, int position) {
                holder.setText(R.id.tv_study_qi, entity.getExamPlanCreateMonth() + "月份");

                holder.setText(R.id.tv_study_year, entity.getExamPlanCreateYear() + "年");
                holder.setText(R.id.tv_type_title, entity.getExamPlanName());
                holder.setText(R.id.tv_type, entity.getExamPlanType() == 0 ? "考试" : "随堂");
                holder.setText(R.id.tv_type_title, entity.getExamPlanName());
                holder.setText(R.id.tv_total_num, "总:" + entity.getExamPlanNumber() + "人" + " 未考试:" + entity.getExamPlanUnattendNumber() + "人");
                holder.setText(R.id.tv_exam_num, "及格:" + entity.getExamPlanPassNumber() + "人" + " 不及格:" + entity.getExamPlanFailNumber() + "人");
                holder.setText(R.id.tv_total_score, "满分:" + entity.getExamPlanTotalScore());
                holder.setText(R.id.tv_pass_score, "及格分:" + entity.getExamPlanPassScore());

                holder.setText(R.id.tv_study_date, entity.getExamPlanBeginDate() + " ~ " + entity.getExamPlanEndDate());
                TextView tv_exam_status = (TextView) holder.getView(R.id.tv_exam_status);
                UiUtils.bindExamType(mActivity, tv_exam_status, entity.getExamPlanFinish());

            }
        };
        examRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        examRecycler.setAdapter(mAdapter);
        initProgress(examListTrl);
    }


    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
