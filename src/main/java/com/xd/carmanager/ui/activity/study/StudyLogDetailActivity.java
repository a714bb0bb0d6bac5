/*
 * Shows the details of one study task passed as the "data" extra: its name and times, a list of
 * recorded study notes, and a four-slot grid of training photos. onCreate calls initView first,
 * which creates both adapters and the photo slots. Then initData reads the task and starts two
 * requests whose callbacks fill those adapters' lists. The note request refills messageList. The
 * image request copies photo URLs by position into the fixed mImgList slots, and tapping a slot
 * opens its photo in a preview window.
 */
package com.xd.carmanager.ui.activity.study;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.TrainCourseStudentPlanTaskEntity;
import com.xd.carmanager.mode.TrainCourseStudentRecordDetailEntity;
import com.xd.carmanager.mode.TrainCourseStudentRecordImgEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class StudyLogDetailActivity extends BaseActivity {

    /**
     * Task taken from the intent. The requests use its uuid, and each note row uses its driver
     * name.
     */
    private TrainCourseStudentPlanTaskEntity subjectVo;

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
    @BindView(R.id.list_summary)
    RecyclerView listSummary;
    @BindView(R.id.tv_term_name)
    TextView tvTermName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_img)
    LinearLayout layoutImg;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;

    /**
     * Raw image records from the last successful image request. Only their URLs are copied into
     * mImgList.
     */
    private List<TrainCourseStudentRecordImgEntity> mList = new ArrayList<>();
    private List<TrainCourseStudentRecordDetailEntity> messageList = new ArrayList<>();

    private List<TrainCourseStudentPlanTaskEntity> taskList = new ArrayList<>();

    private RecyclerAdapter<TrainCourseStudentRecordDetailEntity> mMessageAdapter;

    private RecyclerAdapter<KeyValueEntity> mImgAdapter;
    /**
     * Four fixed photo slots, labeled start, two for during, and end, that the grid shows. The
     * image request only changes slot values and never adds or removes slots.
     */
    private List<KeyValueEntity> mImgList = new ArrayList<>();
    private ReviewImgWindow reviewImgWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_log_detail);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        initView();
        // Must run after initView, because the request callbacks notify adapters that initView
        // creates.
        initData();
    }

    private void initDriverInfo() {
        subjectVo = (TrainCourseStudentPlanTaskEntity) getIntent().getSerializableExtra("data");
        updateTaskInfo();
    }

    private void initData() {
        initDriverInfo();
    }

    private void updateTaskInfo() {
        tvTermName.setText(subjectVo.getMaterialTrainName());
        tvStartTime.setText(subjectVo.getTrainCourseStudentPlanTaskBeginTime());
        // A null end time is shown as blank. The start time is set as it is.
        tvEndTime.setText(subjectVo.getTrainCourseStudentPlanTaskEndTime() == null ? "" : subjectVo.getTrainCourseStudentPlanTaskEndTime());
        getSummary();
        getImageList();
    }

    //学员学习记录说明列表
    private void getSummary() {
        if (subjectVo == null)
            return;
        Map<String, String> map = new HashMap<>();
        // The uuid is joined with "" to make a string, so a null uuid is sent as the text "null".
        map.put("planUuid", "" + subjectVo.getUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://api.training-portal.example:9443/web/api/educate/record/plan/trainCourseStudentRecordDetailList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // Empty data leaves the earlier notes shown, and the adapter is notified only
                // after a refill.
                if (!StringUtlis.isEmpty(data)) {
                    messageList.clear();
                    List<TrainCourseStudentRecordDetailEntity> recordVo = JSON.parseArray(data, TrainCourseStudentRecordDetailEntity.class);
                    messageList.addAll(recordVo);
                    mMessageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("body", "");
            }
        });
    }

    private void getImageList() {
        Map<String, String> map = new HashMap<>();
        if (subjectVo == null)
            return;
        map.put("planUuid", "" + subjectVo.getUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://api.training-portal.example:9443/web/api/educate/record/plan/trainCourseStudentRecordImgList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<TrainCourseStudentRecordImgEntity> recordVo = JSON.parseArray(data, TrainCourseStudentRecordImgEntity.class);
                    // Example: two records fill slots 0 and 1, while slots 2 and 3 keep their
                    // earlier values, which start as "". Records past the fourth are ignored
                    // because only indices under mImgList.size() are written.
                    mList.clear();
                    mList.addAll(recordVo);
                    if (mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mImgList.size() > i) {
                                mImgList.get(i).setValue(mList.get(i).getImgUrl());
                            }
                        }
                    } else {
                        // An empty parsed array blanks every slot, so each one falls back to the
                        // placeholder picture.
                        for (KeyValueEntity entity : mImgList) {
                            entity.setValue("");
                        }
                    }
                    mImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("body", "");
            }
        });
    }

    private void initView() {
        baseTitleName.setText("学习详情");
        // One preview window is created here and reused for every photo tap.
        reviewImgWindow = new ReviewImgWindow(mActivity, false, true);
        mMessageAdapter = new RecyclerAdapter<TrainCourseStudentRecordDetailEntity>(mActivity, messageList, R.layout.summary_item_layout) {
            @Override
            protected void convert(ViewHolder holder, TrainCourseStudentRecordDetailEntity entity, int position) {
                // Each note row reads as the driver's name, then the note's creation time, then
                // its summary text.
                holder.setText(R.id.tv_item_name, subjectVo.getDriverName() + "于 " + entity.getCreateTime() + " " + entity.getSummary());
                holder.setText(R.id.tv_location, "学习时所在位置: " + entity.getPositionDescription());
                TextView view = holder.getView(R.id.tv_line);
                // The divider is hidden only on the last row, so no line trails the list.
                if (position == messageList.size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        listSummary.setAdapter(mMessageAdapter);
        // Nested scrolling is turned off for this list, and the same is done for the photo grid.
        listSummary.setNestedScrollingEnabled(false);
        listSummary.setLayoutManager(new LinearLayoutManager(mActivity));

        mImgList.add(new KeyValueEntity("培训开始", ""));
        mImgList.add(new KeyValueEntity("培训中", ""));
        mImgList.add(new KeyValueEntity("培训中", ""));
        mImgList.add(new KeyValueEntity("培训结束", ""));

        mImgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, mImgList, R.layout.img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValue, int position) {
                ImageView ivImg = holder.getView(R.id.iv_img);

                // Slots with no URL show the placeholder icon. Slots with a URL load the image.
                if (StringUtlis.isEmpty(keyValue.getValue())) {
                    ivImg.setImageResource(R.mipmap.icon_zp_bj);
                } else {
                    ImageLoader.loadImageUrl(mActivity, keyValue.getValue(), ivImg);
                }
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap uses the slot's current value, which can be "" for a slot that
                        // has no photo.
                        reviewImgWindow.setImagePath(keyValue.getValue());
                        reviewImgWindow.showWindow(view);
                    }
                });

                TextView tvTypeName = holder.getView(R.id.tv_type_name);
                tvTypeName.setAlpha(new Float(0.8));
                tvTypeName.setText(keyValue.getKey());
            }
        };
        // Four columns, so the four slots sit in a single row.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerViewImg.setNestedScrollingEnabled(false);
        recyclerViewImg.setAdapter(mImgAdapter);
    }

    @OnClick({R.id.base_title_icon})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this method, and tapping it closes the screen.
        if (view.getId() == R.id.base_title_icon) {
            finish();
        }
    }


}
