/*
 * Lets the user pick one driver record from a server list and returns it to the calling screen as
 * the activity result. onCreate binds the views, builds the adapter over mList and starts a
 * refresh. The refresh listener runs getData, which posts the search box text to the driver list
 * endpoint, replaces mList with the parsed array and shows or hides the empty-state panel. Tapping
 * the search label repeats the refresh with the current keyword, tapping a row returns that entity
 * and finishes, and the title icon just closes the screen. mList is shared by the adapter, the
 * response callback and the item click handler.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ChoosePersonActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_input_data)
    EditText etInputData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    /**
     * Rows are drawn straight from mList, so any change to mList must be made in place and
     * followed by notifyDataSetChanged.
     */
    private RecyclerAdapter<CoreDriverEntity> mAdapter;
    /**
     * Backing list shared with the adapter; its indexes match the adapter positions passed to the
     * item click listener.
     */
    private List<CoreDriverEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_data);
        // Binding must follow setContentView, and the init methods below depend on the bound
        // fields being set.
        ButterKnife.bind(this);
        initView();
        initData();
        // Must run after initView, because it sets the item click listener on the adapter created
        // there.
        initListener();
    }

    private void initView() {

        baseTitleName.setText("从业人员");
        // Each row shows only the driver's name, centred, in the title text colour.
        mAdapter = new RecyclerAdapter<CoreDriverEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreDriverEntity s, int position) {
                TextView tv_item_name = (TextView) holder.getView(R.id.tv_item_name);
                tv_item_name.setText(s.getName());
                tv_item_name.setGravity(Gravity.CENTER);
                tv_item_name.setTextColor(getMyColor(R.color.textTitleColor));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        // Load-more is off: the whole list is fetched on each refresh, with no paging.
        refreshLayout.setEnableLoadmore(false);
    }

    private void initData() {
        // The request is not sent here directly; starting the refresh makes the layout call
        // onRefresh, which calls getData.
        refreshLayout.startRefresh();
    }

    private void getData() {
        // An empty box adds no name filter, so only binding=1 is sent; typing a name adds name
        // with that text alongside it.
        String keyword = etInputData.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("binding", "1");
        if (!StringUtlis.isEmpty(keyword)) {
            params.put("name", keyword);
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/core/driver/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Old rows are dropped before parsing, so each successful response replaces the
                // list rather than appending to it.
                mList.clear();
                refreshLayout.finishRefreshing();
                // A missing or empty data field leaves the list empty, which then shows the
                // empty-state panel below.
                String json = body.optString("data", "");
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, CoreDriverEntity.class));
                }
                mAdapter.notifyDataSetChanged();
                // The empty panel is visible exactly when no rows were parsed, for example when
                // data is absent.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("body", "");
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList directly, which holds because the adapter was built over this
            // same list.
            CoreDriverEntity coreDriverEntity = mList.get(position);
            Intent intent = new Intent();
            // The whole entity goes back under the key "data"; putExtra accepts it only because
            // the type is Parcelable or Serializable.
            intent.putExtra("data", coreDriverEntity);
            setResult(RESULT_OK, intent);
            finish();
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_search:
                // Search reuses initData, so a new keyword takes the same refresh path and
                // replaces the current list.
                initData();
                break;
            default:
                break;
        }
    }
}
