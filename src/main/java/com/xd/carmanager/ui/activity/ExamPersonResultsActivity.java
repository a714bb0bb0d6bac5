/*
 * Lists the students of one exam plan with their scores, page by page, and opens the detail screen
 * for a student who has taken the exam. The plan arrives as the serializable data extra. getData
 * posts its id with the page number and a page size of 15, and the callback replaces the list on
 * page 1 or appends on later pages. Pull-to-refresh resets page to 1, while load-more raises it
 * and fetches after a short delay. initView must run before initData so the adapter and refresh
 * layout exist when results arrive.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.PersonExamListEntity;
import com.xd.carmanager.mode.StatisticsExamPlanEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ExamPersonResultsActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    private List<PersonExamListEntity> mList = new ArrayList<>();
    private RecyclerAdapter<PersonExamListEntity> mAdapter;

    /**
     * Exam plan read from the intent in initData; its id selects which students are listed.
     */
    private StatisticsExamPlanEntity data;
    /**
     * One-based page number sent with each request; page 1 means a fresh load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_person_results);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the delayed fetch, and onError lowers it again if that
                // load fails.
                page++;
                // Fetches 300 ms after the load-more gesture.
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 300);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonExamListEntity entity = mList.get(position);
                // A score of -1 marks a student who has not taken the exam, so such rows show a
                // toast instead of opening results.
                if (entity.getScore() == -1) {
                    showToast("该学员还未开始考试");
                    return;
                }
                Intent intent = new Intent(mActivity, ExamResultsActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        data = (StatisticsExamPlanEntity) getIntent().getSerializableExtra("data");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Each request sends the plan id, the current page and a fixed page size of 15.
        params.put("statisticsEpId", data.getId() + "");
        params.put("page", page + "");
        params.put("limit", "15");
        HttpUtils.getInstance().Post(mActivity, params, "https://app.example/management/api/manage/examStudentList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Page 1 clears the old rows and ends the pull-to-refresh; later pages keep the
                // rows and end the load-more.
                if (page == 1) {
                    mList.clear();
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // This local data is the parsed student list, and it hides the plan field inside
                // this callback.
                List<PersonExamListEntity> data = JSON.parseArray(body.optString("data"), PersonExamListEntity.class);
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                Log.e("", "");
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
                // Ends the refresh or load-more, and steps a failed load-more page back so it is
                // requested again.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    page--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initView() {
        baseTitleName.setText("员工考试详情");
        mAdapter = new RecyclerAdapter<PersonExamListEntity>(mActivity, mList, R.layout.person_item_layout) {

            @Override
            protected void convert(ViewHolder holder, PersonExamListEntity s, int position) {
                // Every row hides the text tag and shows the image tag.
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
                ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
                ImageView image_user_icon = (ImageView) holder.getView(R.id.image_user_icon);
                iv_tag.setVisibility(View.VISIBLE);
                // An empty logo falls back to the built-in avatar; otherwise the URL is loaded as
                // a round image.
                if (TextUtils.isEmpty(s.getLogo())) {
                    image_user_icon.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadRoundImageUrlBJ(mActivity, s.getLogo(), image_user_icon);
                }
                int totalScore = s.getTotalScore();
                int passScore = s.getPassScore();
                holder.setText(R.id.tv_person_name, s.getStudentName());
                if (s.getScore() == -1) {
                    holder.setText(R.id.tv_company_name, "未参加考试");
                } else {
                    int score = s.getScore();
                    // Meeting the pass mark counts as passing: with passScore 60, a score of 60
                    // gets the pass icon and 59 gets the fail icon.
                    if (score >= passScore) {
                        iv_tag.setImageResource(R.mipmap.ic_tong_guo);
                    } else {
                        iv_tag.setImageResource(R.mipmap.ic_bu_ji_ge);
                    }
                    holder.setText(R.id.tv_company_name, "总分:" + totalScore + "  及格分:" + passScore + "  考试得分:" + score);
                }
            }

        };
        // Vertical list with divider lines between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }

}
