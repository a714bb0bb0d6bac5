/*
 * Shows one student's result for an exam plan: score, pass state, time used, answer counts, the
 * student's details and three exam screenshots. All data comes from an ExamStudentPlanEntity
 * received in the "data" extra; nothing is fetched here. onCreate builds the screenshot adapter
 * and preview window in initView, then reads the entity in initData. onResume redraws every view
 * from that entity through initExamDetail, so both steps in onCreate must come first. A pass value
 * of 0 is treated as no result: the score block and the answer button are hidden.
 */
package com.xd.carmanager.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ExamStudentPlanEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamResultStudentActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_exam_count)
    TextView tvExamCount;
    @BindView(R.id.tv_exam_type)
    TextView tvExamType;
    @BindView(R.id.tv_wrong_count)
    TextView tvWrongCount;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_out_status)
    TextView tvOutStatus;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_exam_status)
    TextView tvExamStatus;
    @BindView(R.id.tv_exam_long)
    TextView tvExamLong;
    @BindView(R.id.text_exam_state)
    TextView textExamState;
    @BindView(R.id.layout_exam)
    LinearLayout layoutExam;

    @BindView(R.id.linear_score)
    LinearLayout linearScore;

    @BindView(R.id.iv_person_img)
    ImageView ivPersonImg;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;

    @BindView(R.id.text_person_type)
    TextView textPersonType;

    @BindView(R.id.tv_student_id)
    TextView tvStudentId;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_exam_result)
    TextView tvExamResult;
    @BindView(R.id.layout_exam_img)
    LinearLayout layoutExamImg;
    @BindView(R.id.exam_result_layout)
    LinearLayout examResultLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    /**
     * Every update method dereferences this field, so it must be set before onResume runs.
     */
    ExamStudentPlanEntity examStudentPlanEntity;
    private String type;
    private String trainUuid;
    private String url;
    private List<KeyValueEntity> mList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result_stu);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        initView();
        initData();
    }

    private void initData() {

        // A missing extra leaves the field null, which the update methods do not guard against.
        examStudentPlanEntity = (ExamStudentPlanEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initExamDetail();
    }


    private void initExamDetail() {
        updateExamView();
        updateButtonView();
        updateUserView();
    }

    /**
     * 根据考试状态显示或隐藏查看考试结果按钮
     */
    private void updateButtonView() {
        // A pass value of 0 hides the button for viewing answers; any other value shows it.
        if (examStudentPlanEntity.getExamStudentPass() == 0) {
            tvExamResult.setVisibility(View.GONE);
        } else {
            tvExamResult.setVisibility(View.VISIBLE);
        }
    }

    private void updateExamView() {

        tvTitle.setText(examStudentPlanEntity.getExamPlanName());

        // This is 86,400,000 ms, which fits in an int and is widened when compared with the long
        // times.
        int oneDayTime = 24 * 60 * 60 * 1000;

        Date date = new Date();
        long currentTime = date.getTime();
        Date formatDate = DateUtils.formatDate(examStudentPlanEntity.getExamStudentEndTime());
        long endTime = formatDate.getTime();

        //已超过考试结束时间一天以上
        if ((currentTime - endTime) > oneDayTime) {
            tvOutStatus.setVisibility(View.VISIBLE);
        } else {
            tvOutStatus.setVisibility(View.GONE);
        }

        // When the value is 0, the fields inside this else branch keep whatever they showed
        // before.
        if (examStudentPlanEntity.getExamStudentPass() == 0) {
            linearScore.setVisibility(View.GONE);
            textExamState.setVisibility(View.VISIBLE);

        } else {
            linearScore.setVisibility(View.VISIBLE);
            textExamState.setVisibility(View.GONE);
            tvTitle.setText(examStudentPlanEntity.getExamPlanName());
            tvScore.setText(examStudentPlanEntity.getExamStudentScore() == null ? "" : examStudentPlanEntity.getExamStudentScore().toString());

            //成绩显示
            if (examStudentPlanEntity.getExamStudentScore() == null || examStudentPlanEntity.getExamStudentScore() < examStudentPlanEntity.getExamStudentPassScore()) {
                tvExamStatus.setText("不及格");
                tvExamStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvExamStatus.setText("及格");
                tvExamStatus.setTextColor(getResources().getColor(R.color.Green));
            }
            // The duration is in seconds. For example, 125 gives 2 and 5, which prints as
            // "02分05秒".
            int minute = examStudentPlanEntity.getExamStudentUseDuration() / 60;
            int second = examStudentPlanEntity.getExamStudentUseDuration() % 60;


            tvExamLong.setText("考试用时: " + handNumber(minute) + "分" + handNumber(second) + "秒");
            String examStudentAnswerTime = examStudentPlanEntity.getExamStudentAnswerTime();
            tvStartTime.setText("考试时间: " + (examStudentAnswerTime == null ? "" : (examStudentAnswerTime + "")));
            tvExamType.setText("考试类型: " + (examStudentPlanEntity.getExamPlanType() == 0 ? "日常考试" : "随堂测验"));
            tvRightCount.setText("" + examStudentPlanEntity.getExamStudentCorrect());
            tvWrongCount.setText("" + examStudentPlanEntity.getExamStudentWrong());
        }

        //考试过程截图
        mList.clear();
        mList.add(new KeyValueEntity("考试开始", examStudentPlanEntity.getExamStudentFirstImg()));
        mList.add(new KeyValueEntity("考试中", examStudentPlanEntity.getExamStudentSecondImg()));
        mList.add(new KeyValueEntity("考试结束", examStudentPlanEntity.getExamStudentThirdImg()));

        mAdapter.notifyDataSetChanged();


    }

    /**
     * Pads 0–9 to two digits and leaves larger values unchanged, so 125 minutes prints as "125".
     */
    private String handNumber(int value) {
        if (value < 10) {
            return "0" + value;

        } else {
            return value + "";

        }
    }

    private void updateUserView() {
        baseTitleName.setText(examStudentPlanEntity.getExamPlanName());
        tvExamCount.setText("共" + examStudentPlanEntity.getExamStudentAmount() + "道题");
        ImageLoader.loadImageUrl(mActivity, examStudentPlanEntity.getDriverAvatar(), ivPersonImg);
        tvStudentName.setText(examStudentPlanEntity.getDriverName());
        textPersonType.setText(examStudentPlanEntity.getDriverTypeName());
        tvStudentId.setText("证件号码: " + examStudentPlanEntity.getDriverIdentifyNum());
        tvCompany.setText(examStudentPlanEntity.getDeptName());

    }

    /**
     * Must run before onResume, because updateExamView notifies mAdapter.
     */
    private void initView() {


        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, mList, R.layout.img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {

                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                // An empty URL shows the local placeholder instead of loading an image.
                if (StringUtlis.isEmpty(keyValueEntity.getValue())) {
                    ivImg.setImageResource(R.mipmap.icon_zp_bj);
                } else {
                    ImageLoader.loadImageUrl(mActivity, keyValueEntity.getValue(), ivImg);
                }


                // Opens the shared preview window with this entry's value, including when that
                // value is empty.
                ivImg.setOnClickListener(v -> {

                    reviewImgWindow.setImagePath(keyValueEntity.getValue());
                    reviewImgWindow.showWindow(v);
                });
                TextView tvTypeName = (TextView) holder.getView(R.id.tv_type_name);
                tvTypeName.setAlpha(new Float(0.8));
                tvTypeName.setText(keyValueEntity.getKey());


            }
        };

        recyclerViewImg.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerViewImg.setAdapter(mAdapter);
        // Created once and reused by every image tap.
        reviewImgWindow = new ReviewImgWindow(mActivity, false, true);

    }


    @OnClick({R.id.base_title_icon, R.id.tv_exam_result, R.id.text_person_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_exam_result:
                // Reopens the exam screen with the same entity. The result flag set to true is
                // that screen's cue to show the finished answers.
                Intent intent = new Intent(mActivity, OnLineExamNewActivity.class);
                intent.putExtra("data", examStudentPlanEntity);
                intent.putExtra("result", true);
                startActivity(intent);

                break;

        }
    }
}
