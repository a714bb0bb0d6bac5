/*
 * Shows the server's vehicle list as centred plate numbers and returns the tapped vehicle to the
 * caller. Every load goes through the pull-to-refresh layout: initData and the search button call
 * startRefresh, the refresh listener calls getData, and getData posts the typed plate as an
 * optional filter and replaces the list with the response. Tapping a row puts that
 * BasicVehicleEntity under the extra key data and finishes with RESULT_OK. Load-more is switched
 * off, so each request rebuilds the whole list.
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
import com.xd.carmanager.mode.BasicVehicleEntity;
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

/**
 * 选择车辆
 */
public class ChooseCarActivity extends BaseActivity {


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
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;

    /**
     * Shared with the adapter, which renders it by reference, so any change must be followed by
     * notifyDataSetChanged.
     */
    private List<BasicVehicleEntity> mList = new ArrayList<>();
    private RecyclerAdapter<BasicVehicleEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_data);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("运输车辆");

        mAdapter = new RecyclerAdapter<BasicVehicleEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, BasicVehicleEntity s, int position) {
                TextView tv_item_name = ((TextView) holder.getView(R.id.tv_item_name));
                tv_item_name.setText(s.getCarPlateNo());
                tv_item_name.setGravity(Gravity.CENTER);
                tv_item_name.setTextColor(ChooseCarActivity.this.getMyColor(R.color.textTitleColor));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        initProgress(refreshLayout);
        // Paging is off, so only onRefresh fires and getData never needs a page number.
        refreshLayout.setEnableLoadmore(false);
    }

    private void initData() {
        // Starts the refresh animation; the request itself is made by the refresh listener set in
        // initListener.
        refreshLayout.startRefresh();
    }

    private void getData() {
        // Read at request time, so a search uses whatever is in the box when the button is tapped.
        String carPlate = etInputData.getText().toString();
        Map<String, String> params = new HashMap<>();
        // An empty box sends no carPlateNo, so the server is asked for the unfiltered list.
        if (!StringUtlis.isEmpty(carPlate)) {
            params.put("carPlateNo", carPlate);
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/vehicle/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The list is cleared before parsing, so each response replaces the rows rather
                // than appending to them.
                mList.clear();
                refreshLayout.finishRefreshing();
                // The empty-string default means a missing data key skips parsing and leaves the
                // list empty.
                String json = body.optString("data", "");
                if (!StringUtlis.isEmpty(json)) {
                    mList.addAll(JSON.parseArray(json, BasicVehicleEntity.class));
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state panel appears when nothing was parsed, for example when the
                // typed plate matches no vehicle.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int statusCode, Exception exception) {
                Log.e("body", "");
                // On failure only the refresh indicator stops, and the previous list stays on
                // screen.
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList directly, which holds because the adapter draws from that
            // same list.
            BasicVehicleEntity basicVehicleEntity = mList.get(position);
            Intent intent = new Intent();
            // BasicVehicleEntity must be Serializable or Parcelable for this putExtra call to
            // compile.
            intent.putExtra("data", basicVehicleEntity);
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
                // Search reuses the refresh path, and getData rereads the text box there.
                initData();
                break;
        }
    }
}
