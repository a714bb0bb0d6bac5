/*
 * Shows the study tasks of one training plan, which arrives as the "data" intent extra, under a
 * header that describes the plan's driver. onCreate first builds the adapter and header in
 * initView, then requests the task list, then attaches the item click listener. This order matters
 * because both later steps use planEntity and mAdapter, which initView sets. The request callback
 * refills mList, the list the adapter was built over, and each row is drawn by bindData. Tapping a
 * task that has a begin time opens StudyLogDetailActivity and hands it the task entity.
 */
package com.xd.carmanager.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.TrainCourseStudentPlanEntity;
import com.xd.carmanager.mode.TrainCourseStudentPlanTaskEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class StudyLogActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.civ_user_icon)
    ImageView civUserIcon;
    @BindView(R.id.card_view_icon)
    CardView cardViewIcon;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.text_person_type)
    TextView textPersonType;
    @BindView(R.id.tv_study_idNumber)
    TextView tvStudyIdNumber;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Task rows shown by mAdapter. getTaskList replaces its contents in place, so the list object
     * passed to the adapter in initView stays the same.
     */
    private List<TrainCourseStudentPlanTaskEntity> mList = new ArrayList<>();

    private RecyclerAdapter<TrainCourseStudentPlanTaskEntity> mAdapter;
    /**
     * Plan read from the intent in initView; getTaskList and the header both read it.
     */
    private TrainCourseStudentPlanEntity planEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_log);
        ButterKnife.bind(this);
        initView();
        getTaskList();
        initListener();
    }

    private void initListener() {
        // Tasks with no begin time only get a toast, so the detail screen is opened only for tasks
        // that have started. An opened task is passed as a Serializable extra under the same
        // "data" key that StudyLogDetailActivity reads.
        mAdapter.setOnItemClickListener((view, position) -> {
            TrainCourseStudentPlanTaskEntity entity = mList.get(position);
            if (StringUtlis.isEmpty(entity.getTrainCourseStudentPlanTaskBeginTime())) {
                showToast("暂未开始学习");
                return;
            }
            Intent intent = new Intent(mActivity, StudyLogDetailActivity.class);
            intent.putExtra("data", entity);
            startActivity(intent);
        });
    }

    private void getTaskList() {
        Map<String, String> map = new HashMap<>();
        // The plan's uuid is the only request parameter. A missing "data" extra would leave
        // planEntity null and fail here.
        map.put("planUuid", planEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://api.training-portal.example:9443/web/api/educate/record/plan/trainCoursePlanStudentTaskList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // A response with empty data leaves the previous rows in place. Otherwise the rows
                // are swapped for the parsed array.
                if (!StringUtlis.isEmpty(data)) {
                    mList.clear();
                    List<TrainCourseStudentPlanTaskEntity> list = JSON.parseArray(data, TrainCourseStudentPlanTaskEntity.class);
                    mList.addAll(list);
                }
                // Runs on every success, including when data was empty and nothing changed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // Failures are only logged, so the list keeps whatever it showed before.
                Log.e("body", "");
            }
        });
    }

    private void initView() {
        planEntity = (TrainCourseStudentPlanEntity) getIntent().getSerializableExtra("data");

        // Each row is drawn by bindData, so that method controls every row's look.
        mAdapter = new RecyclerAdapter<TrainCourseStudentPlanTaskEntity>(mActivity, mList, R.layout.study_record_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrainCourseStudentPlanTaskEntity entity, int position) {
                bindData(holder, entity);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        baseTitleName.setText("学习记录");
        // The header is filled once from the intent's plan and is not touched again when the task
        // list loads.
        ImageLoader.loadImageUrl(mActivity, planEntity.getDriverAvatar(), civUserIcon);
        tvPersonName.setText(planEntity.getDriverName());
        tvStudyIdNumber.setText(planEntity.getDriverIdentifyNum());
        textPersonType.setText(planEntity.getDriverTypeName());
        tvDept.setText(planEntity.getDeptName());
    }

    /**
     * Fills one task row with its name, picture, begin and end times, progress and a colored
     * status tag.
     */
    private void bindData(ViewHolder holder, TrainCourseStudentPlanTaskEntity entity) {

        holder.setText(R.id.theme_name, entity.getMaterialTrainName());
        TextView tvstatus = holder.getView(R.id.tv_status);
        ImageView imageView = holder.getView(R.id.iv_first);

        // Material type 2 always gets the bundled default picture. Any other type loads the
        // material's first image URL.
        if (entity.getMaterialTrainType().intValue() == 2) {
            imageView.setImageResource(R.mipmap.ic_study_default_picture);
        } else {
            ImageLoader.loadImageUrl(mActivity, entity.getMaterialTrainFirstImgUrl(), imageView);
        }
        holder.setText(R.id.tv_send_date, entity.getTrainCourseStudentPlanTaskBeginTime(), "无");
        holder.setText(R.id.tv_end_date, entity.getTrainCourseStudentPlanTaskEndTime(), "无");

        // A null progress is shown as 0. For example, progress 12 with duration 30 gives
        // "12/30分钟". A null duration is shown as "null".
        holder.setText(R.id.tv_pro,
                (entity.getTrainCourseStudentPlanTaskProcess() == null ? 0 : entity.getTrainCourseStudentPlanTaskProcess().intValue()) + "/" + entity.getTrainCourseStudentPlanTaskDuration() + "分钟");

        TextView tv_study_environment = holder.getView(R.id.tv_study_environment);
        // The environment label is hidden on every row of this list.
        tv_study_environment.setVisibility(View.GONE);

        // The finish code picks the tag: 0 gives "未开始" in blue, 1 gives "已完成" in green, and
        // anything else gives "学习中" in yellow. For example, a code of 2 shows the yellow
        // in-progress tag.
        if (entity.getTrainCourseStudentPlanTaskFinish().intValue() == 0) {
            tvstatus.setText("未开始");
            tvstatus.setTextColor(getMyColor(R.color.study_info_blue_status));
            tvstatus.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
        } else if (entity.getTrainCourseStudentPlanTaskFinish().intValue() == 1) {
            tvstatus.setText("已完成");
            tvstatus.setTextColor(getMyColor(R.color.trade_green_color));
            tvstatus.setBackground(mActivity.getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else {
            tvstatus.setText("学习中");
            tvstatus.setTextColor(getMyColor(R.color.warning_color));
            tvstatus.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
        }
    }

    /**
     * The title bar's back icon closes the screen.
     */
    @OnClick({R.id.base_title_icon})
    public void onViewClicked() {
        finish();
    }
}
