/*
 * Shows the trainees enrolled in one training plan. The plan summary arrives as a serialized
 * TrainCoursePlanEntity intent extra under "data", and the trainee rows are fetched from the
 * server by the plan's uuid. onCreate runs initView, which reads that extra and builds the adapter
 * over mList, then initData, which fills the summary and starts the request, then initListener.
 * Both later steps depend on state that initView sets. The request callback refills mList and
 * refreshes the adapter, and tapping a row opens StudyLogActivity with that trainee's record.
 */
package com.xd.carmanager.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.TrainCoursePlanEntity;
import com.xd.carmanager.mode.TrainCourseStudentPlanEntity;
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

public class PersonListActivity extends BaseActivity {

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    /**
     * The plan passed in by the caller; it is set once in initView and read by both the summary
     * view and the request.
     */
    private TrainCoursePlanEntity data;
    @BindView(R.id.text_top_bar)
    TextView textTopBar;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_direction_name)
    TextView tvDirectionName;
    @BindView(R.id.tv_plane_type)
    TextView tvPlaneType;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    @BindView(R.id.tv_suitang)
    TextView tvSuitang;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.tv_subject_count)
    TextView tvSubjectCount;
    @BindView(R.id.tv_complate_count)
    TextView tvComplateCount;
    @BindView(R.id.list_study)
    RecyclerView listStudy;
    private RecyclerAdapter<TrainCourseStudentPlanEntity> mAdapter;
    /**
     * Backs the adapter rows and the row click handler, so a clicked position indexes straight
     * into this list.
     */
    private List<TrainCourseStudentPlanEntity> mList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_info);
        // Binding must follow setContentView, since the bindings search the inflated layout.
        ButterKnife.bind(this);
        makeStatusBarTransparent();
        initView();
        // initData and initListener come after initView because they use data and mAdapter, which
        // initView assigns.
        initData();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, StudyLogActivity.class);
                // The chosen trainee record is handed on under the same "data" key that this
                // screen reads its own plan from.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
    }

    private void initData() {
        updatePlanInfoView();
        getData();
    }

    private void updatePlanInfoView() {
        // Without the extra, the summary keeps its layout text and no field is touched.
        if (null != data) {
            tvPlanName.setText(data.getTrainCoursePlanName());
            tvDirectionName.setText(data.getTrainCoursePlanDirectionName());
            tvPlaneType.setText("" + data.getTrainCoursePlanTypeName());
            // Duration and material count get unit suffixes; for example, a total of 90 renders as
            // 90 followed by the minutes suffix.
            tvTotalTime.setText(data.getTrainCoursePlanTotalDuration() + "分钟");
            tvTaskCount.setText(data.getTrainCoursePlanMaterialNumber() + "项课题");
            // Status comes from the finish code: 0 is not started, 2 is in progress, 1 is done.
            // For code 1, a plan with an exam (exam flag 1) whose exam is unfinished (exam-finish
            // 0) shows the exam-in-progress label instead of completed. Any other code leaves
            // tvStatus unchanged.
            if (data.getTrainCoursePlanFinish() == 0) {
                tvStatus.setText("未学习");
            } else if(data.getTrainCoursePlanFinish() == 2) {
                tvStatus.setText("进行中");
            } else if(data.getTrainCoursePlanFinish() == 1) {
                if(data.getTrainCoursePlanExam() == 1 && data.getTrainCoursePlanExamFinish() == 0) {
                    tvStatus.setText("考试中");
                }else {
                    tvStatus.setText("已完成");
                }
            }
            if (data.getTrainCoursePlanExam() == 1) {
                tvSuitang.setText("有考试");
            } else {
                tvSuitang.setText("无考试");
            }
            tvStudyTime.setText(data.getTrainCoursePlanBeginDate() + " ~ " + data.getTrainCoursePlanEndDate());
            // Shows four counts in one line. For example, total 10, finished 4, unstarted 3 and
            // unfinished 3 give the required, completed, not-started and unfinished figures,
            // separated by two spaces.
            tvSubjectCount.setText("应学" + data.getTrainCoursePlanTotalNumber() + "  已完成" + data.getTrainCoursePlanFinishedNumber() + "  未开始" +
                    data.getTrainCoursePlanUnstartNumber() + "  未完成" + data.getTrainCoursePlanUnfinishedNumber());
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The plan uuid is the only request parameter.
        params.put("planUuid", data.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/educate/record/plan/trainCourseStudentPlanList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Clearing before adding keeps rows from piling up if the list is loaded again.
                mList.clear();
                // The response's data field is parsed with fastjson as a JSON array of trainee
                // records.
                List<TrainCourseStudentPlanEntity> data = JSON.parseArray(jsonObject.optString("data"), TrainCourseStudentPlanEntity.class);
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int tag, Exception e) {
                Log.e("", "");
            }
        });

    }

    private void initView() {
        // Must come first in initView, since initData reads this field.
        data = (TrainCoursePlanEntity) getIntent().getSerializableExtra("data");
        // The spacer above the title is sized to the status bar height from QMUIStatusBarHelper,
        // so the title row sits below the status bar.
        tvBar.setHeight(QMUIStatusBarHelper.getStatusbarHeight(mActivity));
        baseTitleName.setText("培训学员列表");
        mAdapter = new RecyclerAdapter<TrainCourseStudentPlanEntity>(mActivity, mList, R.layout.study_person_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrainCourseStudentPlanEntity trainCourseStudentPlanEntity, int position) {
                holder.setText(R.id.tv_person_name, trainCourseStudentPlanEntity.getDriverName());
                holder.setText(R.id.tv_person_type, trainCourseStudentPlanEntity.getDriverTypeName());
                // Progress is shown as finished materials over total materials, e.g. 3/5.
                holder.setText(R.id.tv_company_name, trainCourseStudentPlanEntity.getTrainCourseStudentPlanFinishedNumber() + "/" + trainCourseStudentPlanEntity.getTrainCourseStudentPlanMaterialNumber());
                holder.setText(R.id.tv_learn_long, "" + trainCourseStudentPlanEntity.getTrainCourseStudentPlanLearnDuration());
                ImageView imageView = (ImageView) holder.getView(R.id.image_user_icon);
                // An empty or null avatar falls back to the bundled default image; otherwise the
                // URL is loaded through ImageLoader.
                if (TextUtils.isEmpty(trainCourseStudentPlanEntity.getDriverAvatar())) {
                    imageView.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadImageUrl(mActivity, trainCourseStudentPlanEntity.getDriverAvatar(), imageView);
                }
                TextView textView = (TextView) holder.getView(R.id.tv_status);
                // Row status by finish code: 0 gives blue not-started, 1 gives green completed,
                // and any other value (e.g. 2) gives yellow in-progress. Every branch sets text,
                // color and outlined background together, so a reused row view never keeps the
                // previous row's style.
                if (trainCourseStudentPlanEntity.getTrainCourseStudentPlanFinish() == 0) {
                    textView.setText("未开始");
                    textView.setTextColor(context.getResources().getColor(R.color.trade_blue_color));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
                } else if (trainCourseStudentPlanEntity.getTrainCourseStudentPlanFinish() == 1) {
                    textView.setText("已完成");
                    textView.setTextColor(context.getResources().getColor(R.color.trade_green_color));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));

                } else {
                    textView.setText("进行中");
                    textView.setTextColor(context.getResources().getColor(R.color.trade_yellow_color));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                }
            }
        };
        listStudy.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        listStudy.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back and the title icon share close, so both simply finish the activity.
        close();
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        close();
    }

    private void close() {
        finish();
    }
}
