/*
 * Shows the people who took one exam plan, with the plan's summary at the top and a refreshable
 * list of each student's result below. The plan arrives as a serializable "data" intent extra.
 * initView reads it and builds the adapter, so it must run before getData, which sends the plan's
 * uuid to the server, and before initListener, which attaches a listener to that adapter. Each
 * fetch, whether at start or from pull-to-refresh, replaces mList with the parsed result half a
 * second after the response and redraws the list. Tapping a row opens that student's result screen
 * unless the student's pass value is 0.
 */
package com.xd.carmanager.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ExamPlanEntity;
import com.xd.carmanager.mode.ExamStudentPlanEntity;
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

    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.text_top_bar)
    TextView textTopBar;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_exam_type)
    TextView tvExamType;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_pass_score)
    TextView tvPassScore;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_exam_data)
    TextView tvExamData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_study_verify)
    TextView tvStudyVerify;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Rows shown by mAdapter; the positions given to the item click listener index into this list.
     */
    private List<ExamStudentPlanEntity> mList = new ArrayList<>();
    private RecyclerAdapter<ExamStudentPlanEntity> mAdapter;
    /**
     * The exam plan passed in by the caller; both initView and getData read it, so it must be
     * present in the intent.
     */
    private ExamPlanEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_person_results);
        // Called before binding; tvBar is later sized to the status bar height so the content
        // starts below it.
        makeStatusBarTransparent();
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ExamStudentPlanEntity entity = mList.get(position);
                // A pass value of 0 means not examined, so there is no result to open and a toast
                // is shown instead; 1 or any other value opens the detail screen with the entity
                // as its "data" extra.
                if (entity.getExamStudentPass() == 0) {
                    showToast("该学员还未开始考试");
                } else {
                    Intent intent = new Intent(mActivity, ExamResultStudentActivity.class);
                    intent.putExtra("data", entity);
                    startActivity(intent);
                }

            }
        });
    }

    private void initData() {
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("planUuid", data.getUuid());
        // The dialog stays up until one of the callbacks hides it.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/educate/record/plan/examStudentPlanList", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {
                // The list update runs on baseHandler after 500 ms; clearing and refilling happen
                // together in this block, so the old rows stay visible until then and the refresh
                // indicator stops at the same moment.
                baseHandler.postDelayed(() -> {
                            hideDialog();
                            mList.clear();
                            refreshLayout.finishRefreshing();
                            // The response's "data" field holds a JSON array of student records,
                            // parsed here into entities.
                            List<ExamStudentPlanEntity> data = JSON.parseArray(body.optString("data"), ExamStudentPlanEntity.class);
                            mList.addAll(data);
                            // Tells the adapter, which was built on mList, to rebind every row
                            // after the list was replaced.
                            mAdapter.notifyDataSetChanged();
                        }
                        , 500);

            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On error the dialog is hidden and refreshing ends, and mList keeps its previous
                // contents.
                hideDialog();
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void initView() {
        data = (ExamPlanEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("考试人员列表");
        tvBar.setHeight(QMUIStatusBarHelper.getStatusbarHeight(mActivity));
        mAdapter = new RecyclerAdapter<ExamStudentPlanEntity>(mActivity, mList, R.layout.exam_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamStudentPlanEntity s, int position) {
                bindData(holder, s);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        // Only pull-down refresh is used; getData replaces the list rather than appending to it.
        refreshLayout.setEnableLoadmore(false);
        tvPlanName.setText(data.getExamPlanName());
        tvExamTime.setText(data.getExamPlanBeginDate() + " ~ " + data.getExamPlanEndDate());
        // Type 0 gets one label; every other value gets the second label.
        tvExamType.setText(data.getExamPlanType() == 0 ? "日常考试" : "随堂测试");
        tvPassScore.setText("及格分:" + data.getExamPlanPassScore());
        tvTotalScore.setText("总分分:" + data.getExamPlanTotalScore());
        // Joins four counts into one line; for example 30 expected, 20 passed, 6 failed and 4
        // absent show as 30, 20, 6 and 4 in that order, each followed by the person unit.
        tvExamData.setText("应考:" + data.getExamPlanNumber() + "人" + "  及格:" + data.getExamPlanPassNumber() + "人  " + "不及格:" + data.getExamPlanFailNumber() + "人" + "  未考试:" + data.getExamPlanUnattendNumber() + "人");


    }

    private void bindData(ViewHolder holder, ExamStudentPlanEntity entity) {
        ImageView userIcon = (ImageView) holder.getView(R.id.image_user_icon);
        // Without an avatar URL the default icon is set, otherwise the image is loaded from the
        // URL into the same view; setting it in both branches matters because holders are reused.
        if (TextUtils.isEmpty(entity.getDriverAvatar())) {
            userIcon.setImageResource(R.mipmap.icon_touxiang);
        } else {
            ImageLoader.loadImageUrl(mActivity,entity.getDriverAvatar(),userIcon);
        }
        holder.setText(R.id.tv_person_name, entity.getDriverName());
        holder.setText(R.id.tv_person_type, entity.getDriverTypeName());
        TextView tvStudyStatus = (TextView) holder.getView(R.id.tv_status);
        // Three states come from the pass value: 0 is not examined (blue), 1 is passed (green),
        // anything else is failed (yellow). Text, color and background are all set in each branch,
        // so a reused row never keeps the previous row's state.
        if (entity.getExamStudentPass().intValue() == 0) {
            tvStudyStatus.setText("未考试");
            tvStudyStatus.setTextColor(getMyColor(R.color.trade_blue_color));
            tvStudyStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.blue_trade_bg_line));
        } else if (entity.getExamStudentPass() == 1) {
            tvStudyStatus.setText("及格");
            tvStudyStatus.setTextColor(getMyColor(R.color.trade_green_color));
            tvStudyStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else {
            tvStudyStatus.setText("不及格");
            tvStudyStatus.setTextColor(getMyColor(R.color.trade_yellow_color));
            tvStudyStatus.setBackground(mActivity.getResources().getDrawable(R.drawable.yellow_trade_bg_line));
        }


    }


    /**
     * The back icon in the title bar closes the screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
