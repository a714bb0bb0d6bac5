/*
 * Shows a student's exam plan record one question at a time, with tappable answer options and
 * prev/next navigation. initView reads the plan from the "data" extra, builds the option adapter
 * and starts location. getData posts the plan uuid, turns each returned question's four option
 * texts into option entities and shows question 0. updateUi copies the current question's options
 * into mList, the adapter's list, and sets title, counter and buttons; option taps change
 * selection flags on those shared entities. With the "result" extra, updateAnswer also shows the
 * chosen, correct and explained answers.
 */
package com.xd.carmanager.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ExamStudentOptionEntity;
import com.xd.carmanager.mode.ExamStudentPlanDetailEntity;
import com.xd.carmanager.mode.ExamStudentPlanEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ExamNumberListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.LocationUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import org.json.JSONObject;

public class OnLineExamNewActivity extends BaseActivity {
    /**
     * Static reference to the current instance, set in initView and cleared in onDestroy.
     */
    public static OnLineExamNewActivity onLineExamNewActivity;
    @BindView(R.id.topic_title_name)
    TextView topicTitleName;
    @BindView(R.id.rlv_options)
    RecyclerView rlvOptions;
    @BindView(R.id.tv_to_commit)
    TextView tvToCommit;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.text_person_type)
    TextView textPersonType;
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.linear_up_down)
    LinearLayout linearUpDown;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_prev)
    TextView tvPrev;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.linear_action)
    LinearLayout linearAction;
    @BindView(R.id.linear_time)
    LinearLayout linearTime;
    @BindView(R.id.relative_bottom)
    RelativeLayout relativeBottom;
    @BindView(R.id.linear_result)
    LinearLayout linearResult;
    @BindView(R.id.exam_timer)
    Chronometer examTimer;
    @BindView(R.id.exam_correct_answer)
    TextView examCorrectAnswer;
    @BindView(R.id.exam_checked_answer)
    TextView examCheckedAnswer;
    @BindView(R.id.exam_answer_explain)
    TextView examAnswerExplain;
    private RecyclerAdapter<ExamStudentOptionEntity> mAdapter;
    /**
     * Options of the current question only; it is the adapter's backing list, so updateUi refills
     * it in place instead of replacing it.
     */
    private List<ExamStudentOptionEntity> mList = new ArrayList<>();
    /**
     * Index into baseList of the question on screen; the prev/next checks keep it between 0 and
     * baseList.size() - 1.
     */
    private int mPosition;
    /**
     * Indexes of questions that have at least one selected option, maintained by the option click
     * listener.
     */
    private Set<Integer> answeredPositions = new HashSet();
    /**
     * Image paths gathered from the "image" extra and from request code 100 results.
     */
    private List<String> imgList = new ArrayList<>();
    private LocationUtils locationUtils;
    /**
     * Latest location fix; its address may be filled in afterwards by reverse geocoding.
     */
    private AMapLocation mLocation = null;
    private ExamStudentPlanEntity data;
    /**
     * Taken from the "result" extra; true switches the screen to review mode with answers shown.
     */
    private boolean showResult;
    /**
     * All questions of the plan, parsed from the server reply; null until getData succeeds, and
     * updateUi and next navigation read it.
     */
    private List<ExamStudentPlanDetailEntity> baseList;
    private ExamNumberListChooseWindow examNumberListChooseWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before initView uses them, initView creates mAdapter and
        // locationUtils before initListener registers on them, and initData reads the showResult
        // value set by initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_exam_new);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep the destroyed activity reachable.
        onLineExamNewActivity = null;
    }

    private void initListener() {
        examTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

            }
        });
        // Each location callback replaces mLocation; when the fix carries no area code, a reverse
        // geocode within 200 metres of its coordinates is started to supply an address.
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onReceiveLocation(AMapLocation aMapLocation) {
                mLocation = aMapLocation;
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            // A failed or empty lookup leaves mLocation without an address.
                            if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
                                return;
                            }
                            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                            // Writes into whatever mLocation is when the reply arrives, which may
                            // be a newer fix than the one queried.
                            mLocation.setAddress(address.getFormatAddress());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    });
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()), 200, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(query);
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
                // A failure is only logged; mLocation keeps its previous value.
                Log.e("", "位置获取失败" + s);
                //定位失败
            }
        });
        // Each tap changes the tapped option's selection on the current question, then recomputes
        // whether that question counts as answered.
        mAdapter.setOnItemClickListener((v, position) -> {
            ExamStudentOptionEntity options = mList.get(position);
            ExamStudentPlanDetailEntity question = baseList.get(mPosition);
            //单选
            if (question.getMaterialExamQuestionOptionType() == 0) {
                for (ExamStudentOptionEntity entity : mList) {
                    entity.setSelector(false);
                }
                options.setSelector(true);
            } else {
                //多选
                options.setSelector(!options.isSelector());
            }
            // choose is rebuilt from scratch as "any option selected". Example: multiple choice
            // with A and C selected; tapping C leaves A, so choose stays true; tapping A as well
            // makes it false and the index leaves answeredPositions.
            question.setChoose(false);
            for (ExamStudentOptionEntity entity1 : mList) {
                if (entity1.isSelector()) {
                    question.setChoose(true);
                    break;
                }
            }
            if (question.isChoose()) {
                answeredPositions.add(mPosition);
            } else {
                if (answeredPositions.contains(mPosition)) {
                    answeredPositions.remove(mPosition);
                }
            }
            changeText();
            // Full refresh, because a single-choice tap can change the colour of every row.
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        getData();
        // getData only starts the request, so the review-mode layout switch applies before any
        // question is shown.
        if (showResult) {
            linearTime.setVisibility(View.GONE);
            tvToCommit.setVisibility(View.GONE);
            linearResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取考试记录详情
     */
    private void getData() {
        // Without a plan from the intent no request is made and baseList stays null.
        if (data == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns the uuid into text, giving "null" when it is
        // null.
        params.put("planUuid", "" + data.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.service.example:9443/web/api/educate/record/plan/printExamStudentPlanRecord", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // When the "data" text is empty, handling ends and no question is shown.
                String str = body.optString("data");
                if (StringUtlis.isEmpty(str)) {
                    return;
                }
                JSONObject data = body.optJSONObject("data");
                String optString = data.optString("examStudentPlanDetailList");
                // The question list arrives as a JSON array string inside data and is parsed with
                // fastjson into detail entities.
                baseList = JSON.parseArray(optString, ExamStudentPlanDetailEntity.class);
                if (baseList == null || baseList.isEmpty()) {
                    return;
                }
                // Each question gets its option list built once here; labels A to D are added only
                // for non-empty texts, so a question with only A and B filled gets two options,
                // labelled A and B.
                for (ExamStudentPlanDetailEntity entity : baseList) {
                    List<ExamStudentOptionEntity> options = new ArrayList<>();
                    if (!TextUtils.isEmpty(entity.getMaterialExamQuestionOptionA())) {
                        options.add(new ExamStudentOptionEntity("A", entity.getMaterialExamQuestionOptionA()));
                    }
                    if (!TextUtils.isEmpty(entity.getMaterialExamQuestionOptionB())) {
                        options.add(new ExamStudentOptionEntity("B", entity.getMaterialExamQuestionOptionB()));
                    }
                    if (!TextUtils.isEmpty(entity.getMaterialExamQuestionOptionC())) {
                        options.add(new ExamStudentOptionEntity("C", entity.getMaterialExamQuestionOptionC()));
                    }
                    if (!TextUtils.isEmpty(entity.getMaterialExamQuestionOptionD())) {
                        options.add(new ExamStudentOptionEntity("D", entity.getMaterialExamQuestionOptionD()));
                    }
                    entity.setOptions(options);
                }
                // The number picker gets the same list; choosing number n sets mPosition to n and
                // redraws.
                examNumberListChooseWindow = new ExamNumberListChooseWindow(mActivity, baseList);
                examNumberListChooseWindow.setOnSendDataListener(number -> {
                    mPosition = number;
                    updateUi();
                });
                // Every successful load restarts at the first question.
                mPosition = 0;
                updateUi();
                changeText();
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("body","");
            }
        });
    }

    private void changeText() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request code 100 appends the returned "path" extra
        // to imgList.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            switch (requestCode) {
                case 100:
                    imgList.add(path);
                    break;
            }
        }
    }

    private void initView() {
        onLineExamNewActivity = this;
        // The plan passed in the intent drives the screen; without it the titles, adapter and
        // location setup below are skipped.
        data = (ExamStudentPlanEntity) getIntent().getSerializableExtra("data");
        if (data == null) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("image");
        if (stringExtra != null) {
            imgList.add(stringExtra);
        }
        showResult = getIntent().getBooleanExtra("result", false);
        baseTitleName.setText(data.getExamPlanName());
        tvUserName.setText(data.getDriverName());
        ImageLoader.loadImageUrl(mActivity, data.getDriverAvatar(), ivPersonIcon);
        // Rows are drawn from each option's selector flag: a selected one shows a green label with
        // white text and green content, an unselected one a white label with title-coloured text.
        mAdapter = new RecyclerAdapter<ExamStudentOptionEntity>(mActivity, mList, R.layout.options_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamStudentOptionEntity o, int position) {
                TextView textOptionName = (TextView) holder.getView(R.id.text_option_name);
                TextView examTextA = (TextView) holder.getView(R.id.exam_text_a);
                textOptionName.setText(o.getOptionName());
                examTextA.setText(o.getOptionContent());
                if (o.isSelector()) {
                    textOptionName.setBackgroundColor(getMyColor(R.color.Green));
                    textOptionName.setTextColor(getMyColor(R.color.white));
                    examTextA.setTextColor(getMyColor(R.color.Green));
                } else {
                    textOptionName.setBackgroundColor(getMyColor(R.color.white));
                    textOptionName.setTextColor(getMyColor(R.color.textTitleColor));
                    examTextA.setTextColor(getMyColor(R.color.textTitleColor));
                }
            }
        };
        rlvOptions.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvOptions.setNestedScrollingEnabled(false);
        rlvOptions.setAdapter(mAdapter);
        // Location starts as soon as the screen opens; fixes arrive through the listener set in
        // initListener.
        locationUtils = LocationUtils.getInstance(mActivity);
        locationUtils.startLocation();
    }

    @OnClick({R.id.base_title_icon, R.id.linear_action, R.id.tv_prev, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.linear_action:
                // The picker exists only after questions load, so a tap before that does nothing.
                if (examNumberListChooseWindow == null) {
                    break;
                }
                examNumberListChooseWindow.showWindow(view, mPosition);
                break;
            case R.id.tv_next:
                // Next stops at the last index, and does nothing with no list loaded. Example: 10
                // questions, mPosition 9, size - 1 is 9, so no move.
                if (baseList == null || mPosition >= baseList.size() - 1) {
                    return;
                }
                mPosition++;
                updateUi();
                break;
            case R.id.tv_prev:
                // Prev stops at index 0.
                if (mPosition == 0) {
                    return;
                }
                mPosition--;
                updateUi();
                break;
        }
    }

    private void updateAnswer() {
        // Answer details are filled in only in review mode.
        if (!showResult){
            return;
        }
        // The size check keeps the lookup in range.
        if (baseList.size() > mPosition) {
            ExamStudentPlanDetailEntity entity = baseList.get(mPosition);
            // A correct-result value of 1 colours the chosen answer green; any other value colours
            // it red.
            if (entity.getCorrectResult().equals(1)) {
                examCheckedAnswer.setTextColor(getResources().getColor(R.color.Green));
            } else {
                examCheckedAnswer.setTextColor(getResources().getColor(R.color.red));
            }
            examCheckedAnswer.setText("【所选答案】：" + entity.getChoiceAnswer());
            examCorrectAnswer.setText("【正确答案】：" + entity.getCorrectAnswer());
            examAnswerExplain.setText("【问题详解】：" + StringUtlis.isNullString(entity.getExplanation()));
        }
    }

    private void updateUi() {
        // Button states: the first question disables prev, the last disables next, and any other
        // question enables both.
        if (mPosition == 0) {
            tvPrev.setTextColor(getResources().getColor(R.color.lineColor));
            tvPrev.setEnabled(false);
            tvNext.setTextColor(getResources().getColor(R.color.textTitleColor));
            tvNext.setEnabled(true);
        } else if (mPosition == (baseList.size() - 1)) {
            tvNext.setTextColor(getResources().getColor(R.color.lineColor));
            tvNext.setEnabled(false);
            tvPrev.setTextColor(getResources().getColor(R.color.textTitleColor));
            tvPrev.setEnabled(true);
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.textTitleColor));
            tvNext.setEnabled(true);
            tvPrev.setTextColor(getResources().getColor(R.color.textTitleColor));
            tvPrev.setEnabled(true);
        }
        ExamStudentPlanDetailEntity question = baseList.get(mPosition);
        // mList is refilled with the question's own option entities, the same objects stored on
        // the question, so selections made by taps are still there when the student returns to it.
        mList.clear();
        for (ExamStudentOptionEntity entity : question.getOptions()) {
            mList.add(entity);
        }
        mAdapter.notifyDataSetChanged();
        ImageSpan imgSpan;
        if (question.getMaterialExamQuestionOptionType() == 0) {
            imgSpan = new ImageSpan(this, R.mipmap.icon_single);
        } else {
            imgSpan = new ImageSpan(this, R.mipmap.icon_choice);
        }
        // Two leading spaces make room for the type icon: the span replaces the first space, and
        // the second separates the icon from the text.
        SpannableString spannableSring = new SpannableString("  " + question.getMaterialExamQuestionDescription());
        spannableSring.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        topicTitleName.setText(spannableSring);
        // Shown one-based; the int addition happens before the concatenation, so index 0 of 10
        // reads "1/10".
        tvCount.setText(mPosition + 1 + "/" + baseList.size());
        // Review details are refreshed last, for the same index.
        updateAnswer();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the title icon: both go through close, which finishes the activity.
        close();
    }

    private void close() {
        finish();
    }
}
