/*
 * Shows one student's exam result in two lists. The first is a summary built locally from the
 * PersonExamListEntity passed as the "data" extra. The second is a per-question answer review
 * loaded from the server. onCreate creates both adapters in initView before initData fills the
 * summary and calls getData. getData posts the record id and replaces examAnswerList with the
 * returned questions. Each question row is drawn by bindView, which builds its own nested option
 * list.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ExamPaperQuestion;
import com.xd.carmanager.mode.ExamRecordVo;
import com.xd.carmanager.mode.KeyValue;
import com.xd.carmanager.mode.PersonExamListEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 学员考试结果
 */
public class ExamResultsActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.rlv_exam_result)
    RecyclerView rlvExamResult;
    @BindView(R.id.rlv_exam_answer)
    RecyclerView rlvExamAnswer;
    private RecyclerAdapter<KeyValue> resultAdapter;
    private RecyclerAdapter<ExamPaperQuestion> answerAdapter;
    /**
     * Both lists are shared with their adapters and changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<KeyValue> examResultList = new ArrayList<>();
    private List<ExamPaperQuestion> examAnswerList = new ArrayList<>();
    /**
     * Set in initData and read by getData for the record id, so initData must run before any
     * request.
     */
    private PersonExamListEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_results);
        ButterKnife.bind(this);
        // initView must come first because initData calls resultAdapter.notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // Precondition: the starting intent must carry a PersonExamListEntity under "data";
        // getSerializableExtra returns null otherwise and the getters below would throw.
        data = (PersonExamListEntity) getIntent().getSerializableExtra("data");
        KeyValue keyValue = new KeyValue();
        keyValue.setType("学员姓名：");
        keyValue.setTypeName(data.getStudentName());
        KeyValue keyValue2 = new KeyValue();
        keyValue2.setType("考试状态：");
        // The pass mark is inclusive: with a pass score of 60, a score of 60 counts as passed and
        // 59 as failed.
        if (data.getPassScore() <= data.getScore()) {
            keyValue2.setTypeName("考试通过");
        } else {
            keyValue2.setTypeName("考试未及格");
        }
        KeyValue keyValue3 = new KeyValue();
        keyValue3.setType("考试成绩：");
        keyValue3.setTypeName(data.getScore() + "");
        KeyValue keyValue4 = new KeyValue();
        keyValue4.setType("试卷分数：");
        keyValue4.setTypeName("总分：" + data.getTotalScore() + "   及格分：" + data.getPassScore());
        KeyValue keyValue6 = new KeyValue();
        keyValue6.setType("考试时间：");
        keyValue6.setTypeName(data.getBeginTime() + " -- " + data.getEndTime());



        // The add order fixes the display order: name, status, score, paper scores, time.
        examResultList.add(keyValue);
        examResultList.add(keyValue2);
        examResultList.add(keyValue3);
        examResultList.add(keyValue4);
        examResultList.add(keyValue6);
        resultAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The params map only holds strings, so the numeric id is concatenated with "" to convert
        // it.
        params.put("statisticsERId", data.getId() + "");
        HttpUtils.getInstance().Post(mActivity, params, "https://service.example/management/api/manage/examRecordInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The "data" field is parsed as one ExamRecordVo, and only its question list is
                // shown.
                ExamRecordVo recordVo = JSON.parseObject(body.optString("data"), ExamRecordVo.class);
                examAnswerList.clear();
                examAnswerList.addAll(recordVo.getQuestionList());
                answerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int code, Exception error) {
                Log.e("body", "");
            }
        });
    }

    private void initView() {

        baseTitleName.setText("考试结果");
        resultAdapter = new RecyclerAdapter<KeyValue>(mActivity, examResultList, R.layout.exam_result_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValue keyValue, int position) {
                holder.setText(R.id.tv_key, keyValue.getType());
                holder.setText(R.id.tv_value, keyValue.getTypeName());
            }
        };
        answerAdapter = new RecyclerAdapter<ExamPaperQuestion>(mActivity, examAnswerList, R.layout.exam_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamPaperQuestion question, int position) {
                bindView(holder, question, position);
            }
        };
        rlvExamResult.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlvExamAnswer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off on both lists, so they do not take scroll gestures for
        // themselves.
        rlvExamResult.setNestedScrollingEnabled(false);
        rlvExamAnswer.setNestedScrollingEnabled(false);
        rlvExamResult.setAdapter(resultAdapter);
        rlvExamAnswer.setAdapter(answerAdapter);
    }


    /**
     * Fills one answer-review row: it makes the result panel visible, numbers the question from 1,
     * labels it single or multiple choice, builds a fresh option list, and shows the chosen
     * answer, the correct answer and the explanation.
     */
    private void bindView(ViewHolder holder, ExamPaperQuestion examPaperQuestion, int index) {
        holder.getView(R.id.linear_result).setVisibility(View.VISIBLE);
        holder.setText(R.id.topic_code, (index + 1) + "");
        boolean singleChoice = false;
        // Single or multiple choice is judged by the length of the correct answer: "B" is single,
        // "AC" is multiple, and an empty answer also counts as single.
        if (examPaperQuestion.getAnswer().length() <= 1) {
            singleChoice = true;
        }
        if (singleChoice) {
            holder.setText(R.id.topic_title_name, examPaperQuestion.getQuestion() + "(单选)");
        } else {
            holder.setText(R.id.topic_title_name, examPaperQuestion.getQuestion() + "(多选)");
        }

        RecyclerView rlv = holder.getView(R.id.rlv_options);
        // Only non-empty options are added, each with its letter, so a two-option question shows
        // just A and B.
        List<String> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(examPaperQuestion.getOptionA())) {
            mList.add("A. " + examPaperQuestion.getOptionA());
        }
        if (!TextUtils.isEmpty(examPaperQuestion.getOptionB())) {
            mList.add("B. " + examPaperQuestion.getOptionB());
        }
        if (!TextUtils.isEmpty(examPaperQuestion.getOptionC())) {
            mList.add("C. " + examPaperQuestion.getOptionC());
        }
        if (!TextUtils.isEmpty(examPaperQuestion.getOptionD())) {
            mList.add("D. " + examPaperQuestion.getOptionD());
        }
        // A new nested adapter is made on every bind, so a recycled row never keeps the previous
        // question's options.
        RecyclerAdapter<String> adapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.options_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String option, int position) {
                TextView view = holder.getView(R.id.exam_text_a);
                view.setText(option);
            }
        };
        rlv.setNestedScrollingEnabled(false);
        rlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
        holder.setText(R.id.exam_checked_answer, "【所选答案】：" + examPaperQuestion.getChoice());
        holder.setText(R.id.exam_correct_answer, "【正确答案】：" + examPaperQuestion.getAnswer());
        // When the explanation is null or empty, fixed placeholder text is shown instead.
        holder.setText(R.id.exam_answer_explain, "【问题详解】：" + (TextUtils.isEmpty(examPaperQuestion.getExplanation()) ? "暂无问题详解" : examPaperQuestion.getExplanation()));
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
