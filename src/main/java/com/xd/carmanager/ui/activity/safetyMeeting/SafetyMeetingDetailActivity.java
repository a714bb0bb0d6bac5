/*
 * Shows the details of one safety meeting together with up to three attached materials. onCreate
 * binds the views and then calls initView, which builds the material adapter. It then reads the
 * meeting passed under "data" and posts its uuid to fetch the full record. On success the parsed
 * record replaces entity, and updateUi fills the text fields and rebuilds mList. Tapping a
 * material opens its value through SystemUtils.openBrowser, and the title's right text starts
 * MeetingPersonListActivity with the current entity. initView must run before initData and
 * initListener, because both updateUi and the item listener use mAdapter.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.MeetingRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class SafetyMeetingDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_note_name)
    TextView tvNoteName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_join_person)
    TextView tvJoinPerson;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_last_date)
    TextView tvLastDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.file_rlv)
    RecyclerView fileRlv;


    /**
     * Starts as the meeting from the intent and is replaced by the fetched record, so later
     * navigation passes the fetched object.
     */
    private MeetingRecordEntity entity;
    /**
     * Holds one entry per material whose name is non-null. The key is the display name and the
     * value is what is opened on tap.
     */
    private List<KeyValueEntity> mList = new ArrayList<>();
    private RecyclerAdapter<KeyValueEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_meeting_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * Without a "data" extra no request is made, and the fields keep the text set by the layout.
     */
    private void initData() {
        entity = (MeetingRecordEntity) getIntent().getSerializableExtra("data");
        if (entity != null) {
            getDetail();
        }
    }

    private void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", entity.getUuid());
        HttpUtils.getInstance().Post(mActivity, map, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // Reassigning entity means the right-text click forwards the fetched record rather
                // than the object that was passed in.
                entity = JSON.parseObject(data, MeetingRecordEntity.class);
                updateUi();
            }

            @Override
            public void onError(Request request, int errCode, Exception e) {

            }
        });
    }

    private void updateUi() {
        tvName.setText(entity.getMeetingTheme());
        tvPersonName.setText("主持人: " + entity.getMeetingEmcee());
        tvNoteName.setText("记录人: " + entity.getMeetingRecorder());
        tvTime.setText("时间: " + entity.getMeetingStartDate());
        tvAddress.setText("会议地点: " + entity.getMeetingSite());
        tvDept.setText("发布企业: " + entity.getDeptName());
        // The content is rendered as HTML, so tags in meetingContent become formatting instead of
        // literal text.
        tvContent.setText(Html.fromHtml(entity.getMeetingContent()));
        tvLastDate.setText("最晚参会日期：" + entity.getMeetingEndDate());
        // A null remark shows a fixed placeholder instead of the concatenated text "null".
        tvRemark.setText("备注：" + (entity.getRemark() == null ? "无" : entity.getRemark()));
        // The list is rebuilt from scratch on each update, and a slot is skipped when its name is
        // null. For example, if the first and third names are set and the second is null, the list
        // has two rows, so list positions do not match slot numbers.
        mList.clear();
        if (entity.getMeetingMaterialFirstName() != null) {
            mList.add(new KeyValueEntity(entity.getMeetingMaterialFirstName(), entity.getMeetingMaterialFirst()));
        }
        if (entity.getMeetingMaterialSecondName() != null) {
            mList.add(new KeyValueEntity(entity.getMeetingMaterialSecondName(), entity.getMeetingMaterialSecond()));
        }
        if (entity.getMeetingMaterialThirdlyName() != null) {
            mList.add(new KeyValueEntity(entity.getMeetingMaterialThirdlyName(), entity.getMeetingMaterialThirdly()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("例会详情");
        baseTitleRightText.setText("参会人员");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // Each row shows only the key, which is the material name; the value stays hidden until
        // tapped.
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, mList, R.layout.meeting_file_name_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity keyValue, int position) {
                holder.setText(R.id.tv_file_name, keyValue.getKey());
            }
        };
        fileRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        fileRlv.setNestedScrollingEnabled(false);
        fileRlv.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, which matches because the adapter was built
                // over this same list.
                KeyValueEntity keyValueEntity = mList.get(position);
                String value = keyValueEntity.getValue();
                // The value paired with the name is passed as is and may be null when only the
                // name was sent.
                SystemUtils.openBrowser(mActivity,value);
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            // entity is still the intent's object if the fetch has not returned yet, or null if no
            // extra was given. In that case MeetingPersonListActivity returns early from its load.
            case R.id.base_title_right_text:
                Intent intent = new Intent(mActivity, MeetingPersonListActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
                break;
        }
    }
}
