/*
 * Shows a read-only list of the attendee records for one meeting. Each row shows a name, time,
 * place and avatar. onCreate binds the views and then calls initView, which reads the meeting
 * passed under the "data" extra and builds the adapter over mList. It then calls initData, which
 * posts the meeting uuid with remoteState "1" and refills mList from the response. The adapter and
 * the response callback share mList, so the list is only changed in place and is always followed
 * by notifyDataSetChanged.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.MeetingRecordEntity;
import com.xd.carmanager.mode.MeetingRecordRemoteEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MeetingPersonListActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.choose_person_list)
    ListView choosePersonList;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.choose_person_trl)
    TwinklingRefreshLayout choosePersonTrl;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.text_count_name)
    TextView textCountName;

    /**
     * The meeting passed in by the caller under the "data" extra. It is set in initView and read
     * in initData, so initView must run first.
     */
    private MeetingRecordEntity entity;
    /**
     * The backing list held by mAdapter. It is changed in place rather than reassigned, so the
     * adapter keeps seeing the same list object.
     */
    private List<MeetingRecordRemoteEntity> mList = new ArrayList<>();//列表数据
    private UniversalAdapter<MeetingRecordRemoteEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_person);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Fetches the attendee records for entity. When no meeting was passed in, it returns without a
     * request and leaves the list and the empty-state view untouched.
     */
    private void initData() {
        if (entity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uuid", entity.getUuid());
        params.put("remoteState", "1");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.meetings.example:9443/web/api/safety/meeting/meetingRecordRemoteList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // When StringUtlis.isEmpty reports the "data" field empty, the callback returns
                // early and keeps the previous rows and empty-view state.
                String data = body.optString("data");
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // The list is cleared before adding, so a repeated call replaces rather than
                // appends. For example, 3 old rows and 2 parsed rows leave 2.
                mList.clear();
                List<MeetingRecordRemoteEntity> entities = JSON.parseArray(data, MeetingRecordRemoteEntity.class);
                mList.addAll(entities);
                mAdapter.notifyDataSetChanged();
                // The empty view is shown only when the parsed array has no items; any row hides
                // it again.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errCode, Exception e) {
            }
        });
    }

    private void initView() {
        // getSerializableExtra returns null when the extra is absent, and initData checks for
        // that.
        entity = (MeetingRecordEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("参会人员");
        textCountName.setVisibility(View.GONE);
        findViewById(R.id.text_commit).setVisibility(View.GONE);
        // tv_tag is always hidden. The avatar falls back to icon_touxiang when the image URL is
        // empty, which also resets a recycled row that earlier showed a loaded image.
        mAdapter = new UniversalAdapter<MeetingRecordRemoteEntity>(mActivity, mList, R.layout.meeting_person_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, MeetingRecordRemoteEntity driverEntity) {
                holder.setText(R.id.tv_person_name, driverEntity.getRemoteDriverName());
                holder.setText(R.id.text_person_number, "时间: " + driverEntity.getRemoteDatetime());
                holder.setText(R.id.tv_company_name, "地点: " + driverEntity.getRemoteAddress());
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
                ImageView imageView = (ImageView) holder.getView(R.id.image_user_icon);
                if (!StringUtlis.isEmpty(driverEntity.getRemoteImg())) {
                    ImageLoader.loadImageUrl(mActivity, driverEntity.getRemoteImg(), imageView);
                } else {
                    imageView.setImageResource(R.mipmap.icon_touxiang);
                }

            }
        };
        choosePersonList.setAdapter(mAdapter);
        initProgress(choosePersonTrl);
        // With both refresh and load-more off, the single request made in onCreate is the only
        // source of rows.
        choosePersonTrl.setEnableRefresh(false);
        choosePersonTrl.setEnableLoadmore(false);
    }


    private void close() {
        finish();
    }

    /**
     * Both title ids are routed here, but only base_title_icon acts, by closing the screen. A
     * click on base_title_right_text falls through and does nothing.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_title_icon) {
            close();
        }
    }
}
