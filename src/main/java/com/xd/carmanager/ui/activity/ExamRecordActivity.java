/*
 * Lists the exam plans of the logged-in user's department in a two-column staggered grid, and
 * reloads them from the server each time the screen comes back to the foreground. onCreate binds
 * views, then initView builds the adapter over mList, then initListener wires clicks and
 * pull-to-refresh. onResume starts a refresh, whose callback calls initData; initData posts the
 * department id and replaces mList's contents with the parsed response. Tapping a card opens
 * ExamPersonResultsActivity with that plan as the "data" extra, and an empty-state view is shown
 * whenever the loaded list is empty.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.StatisticsExamPlanEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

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
    AutoRelativeLayout relativeNull;
    /**
     * The adapter holds this same list instance, so loads change it in place (clear then addAll)
     * instead of reassigning it, and click positions index straight into it.
     */
    private List<StatisticsExamPlanEntity> mList = new ArrayList<>();
    private RecyclerAdapter<StatisticsExamPlanEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_record);
        ButterKnife.bind(this);
        // initView must run first because initListener dereferences mAdapter, which initView
        // creates.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startRefresh fires the refresh listener below, so returning from the detail screen
        // reloads the list.
        examListTrl.startRefresh();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, ExamPersonResultsActivity.class);
                // The entity must be Serializable or Parcelable for any putExtra overload to
                // accept it; the receiver reads it back under the "data" key.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
        examListTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The only filter sent is the department of the stored user, so the list covers that
        // department's plans.
        params.put("deptUuid", SpUtils.getUser(mActivity).getDeptUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://service.example/management/api/manage/examDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The refresh animation is stopped in both callbacks so the spinner ends whether
                // the request succeeds or fails.
                examListTrl.finishRefreshing();
                List<StatisticsExamPlanEntity> data = JSON.parseArray(body.optString("data"), StatisticsExamPlanEntity.class);
                mList.clear();
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                // The empty-state view is toggled on every load, so a list that becomes non-empty
                // hides it again.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
                Log.e("body", "");
            }

            @Override
            public void onError(Request request, int code, Exception error) {
                examListTrl.finishRefreshing();
                Log.e("body", "");
            }
        });
    }

    private void initView() {
        baseTitleName.setText("考试记录");
        mAdapter = new RecyclerAdapter<StatisticsExamPlanEntity>(mActivity, mList, R.layout.exam_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, StatisticsExamPlanEntity s, int position) {
                TextView tvExamType = holder.getView(R.id.tv_exam_title);
                tvExamType.setText(s.getExamPlanName());
                holder.setText(R.id.tv_begin_time, "开始时间：" + s.getBeginDate());
                holder.setText(R.id.tv_end_time, "结束时间：" + s.getEndDate());
                // The expected headcount is attendees plus absentees; e.g. 8 taken and 2 absent
                // shows 10 expected and 8 taken.
                Integer number = s.getExamNumber() + s.getUnattendNumber();
                holder.setText(R.id.tv_type_title, "应考:" + number + "人   已考:" + s.getExamNumber() + "人");
            }
        };
        examRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        examRecycler.setAdapter(mAdapter);
        initProgress(examListTrl);
        // The request carries no page parameter, so only pull-to-refresh is enabled and load-more
        // is turned off.
        examListTrl.setEnableLoadmore(false);
    }

    /**
     * The title bar's back icon just closes this screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
