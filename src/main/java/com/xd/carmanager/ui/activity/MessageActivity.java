/*
 * Lists received safety-file notices and opens one in MessageDetailActivity when it is tapped.
 * Loading goes only through the pull-to-refresh layout: onResume calls startRefresh, the listener
 * set in initListener answers with getDataList, and both outcomes of the request end the refresh
 * animation. Because this happens on every resume, coming back from a detail screen reloads the
 * list, so the unread badges follow the server's latest status values.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyFileReceiveEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * @描述 消息界面
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.message_listView)
    ListView messageListView;
    @BindView(R.id.message_trl)
    TwinklingRefreshLayout messageTrl;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    /**
     * Draws each entry from mList, which getDataList refills in place so the adapter keeps the
     * same list.
     */
    private UniversalAdapter<SafetyFileReceiveEntity> adapter;
    private List<SafetyFileReceiveEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has set the refresh listener, so this starts a load.
        messageTrl.startRefresh();
    }

    private void initListener() {
        messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, MessageDetailActivity.class);
                // The tapped entry itself is handed to the detail screen under the key "data".
                intent.putExtra("data",mList.get(position));
                startActivity(intent);
            }
        });
        messageTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getDataList();
            }
        });
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // An empty parameter map is sent; nothing on this side filters the list.
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example/management/api/manage/safetyReceiveList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The spinner is stopped first so it ends even if the parsing below throws.
                messageTrl.finishRefreshing();
                List<SafetyFileReceiveEntity> data = JSON.parseArray(body.optString("data"), SafetyFileReceiveEntity.class);
                // Clearing before adding replaces the old rows; a null parse result leaves the
                // list empty rather than stale.
                mList.clear();
                if (data != null) {
                    mList.addAll(data);
                }
                adapter.notifyDataSetChanged();

                // The empty-state layout shows only when no notice came back, e.g. a data array of
                // length 0.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int erroCode, Exception e) {
                // On failure only the animation stops; rows from the last successful load stay on
                // screen.
                messageTrl.finishRefreshing();
            }
        });
    }

    private void initView() {
        baseTitleName.setText("通知消息");
        adapter = new UniversalAdapter<SafetyFileReceiveEntity>(mActivity, mList, R.layout.message_item) {
            @Override
            public void convert(UniversalViewHolder holder, int position, SafetyFileReceiveEntity s) {
                holder.setText(R.id.message_tv_title, s.getTitle());
                holder.setText(R.id.message_tv_date, s.getCreateTime());
                holder.setText(R.id.message_data, "下发人：" + s.getSendDeptName());
                View view = holder.getView(R.id.tv_corner);
                // Status 1 hides the corner badge; any other value, e.g. 0, shows it, so the badge
                // marks entries whose status is not 1.
                if (s.getStatus() == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        messageListView.setAdapter(adapter);
        initProgress(messageTrl);
        // Only pull-down refresh is offered; the whole list arrives in one response.
        messageTrl.setEnableLoadmore(false);
    }

    /**
     * Back closes the screen; the right-hand title text goes to allRead.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                allRead();
                break;
        }
    }

    private void allRead() {

    }
}
