/*
 * Shows the subordinate companies from the dept config list request in a pull-to-refresh list and
 * offers two actions on each row. onCreate binds the views, builds the adapter and a two-entry
 * action window, wires the listeners and starts a refresh. The refresh callback and every onResume
 * call getData, which refills mList and shows or hides the empty view. Tapping a row stores its
 * index in mPosition and opens the action window. The chosen action reads mList at that index and
 * either fetches full company details for CompanyDetailActivity or passes the row straight to
 * CompanySettingsActivity.
 */
package com.xd.carmanager.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.xd.carmanager.mode.CoreDeptConfigEntity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.ui.activity.CompanyDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.EnhanceActionWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MyCompanyActivity extends BaseActivity {

    /**
     * Backing rows for mAdapter, cleared and refilled in place by getData and read by index in the
     * action handlers.
     */
    private List<CoreDeptConfigEntity> mList = new ArrayList<>();
    private RecyclerAdapter<CoreDeptConfigEntity> mAdapter;

    private EnhanceActionWindow actionWindow; //点击条目弹出的操作框
    /**
     * Set on each row tap and read only when an action is picked, so it indexes mList as it stands
     * when the action runs.
     */
    private int mPosition; //所点击的位置


    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_company);
        // Binding must come before initView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because it attaches listeners to mAdapter and actionWindow, which
        // initView creates.
        initListener();
        refreshLayout.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground, including after the
        // detail or settings screens close.
        getData();
    }

    private void initView() {
        baseTitleName.setText("下属企业");

        // Fills one row: the name as is, and the other fields prefixed or suffixed with their
        // label text.
        mAdapter = new RecyclerAdapter<CoreDeptConfigEntity>(mActivity, mList, R.layout.company_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CoreDeptConfigEntity entity, int position) {
                holder.setText(R.id.text_company_name, entity.getDeptName());
                holder.setText(R.id.text_company_type, "运输类型: " + entity.getDeptTransportName());
                holder.setText(R.id.text_company_auth_count, "授权次数: " + entity.getConfigAuthNumber());
                holder.setText(R.id.text_car_count, entity.getVehicleCount() + " 辆主车");
                holder.setText(R.id.text_gua_count, entity.getTrailerCount() + " 辆挂车");
                holder.setText(R.id.text_person_count, entity.getDriverCount() + " 从业人员");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        // getData sends no page parameters, so pull-down refresh is the only gesture.
        refreshLayout.setEnableLoadmore(false);

        actionWindow = new EnhanceActionWindow(mActivity);
        // The order of addAction fixes the positions 0 and 1 that the listener switch in
        // initListener dispatches on.
        actionWindow.addAction("企业信息/上报");
        actionWindow.addAction("企业配置");
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The request body is an empty map; the list depends on nothing but the session that
        // HttpUtils sends.
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dept/config/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // success
                String json = body.optString("data");
                // The spinner is stopped before any parsing, so it also ends on the empty-data
                // path below.
                refreshLayout.finishRefreshing();
                // An empty "data" is shown as an empty list.
                if (StringUtlis.isEmpty(json)) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    relativeNull.setVisibility(View.VISIBLE);
                    return;
                }

                mList.clear();
                // parseArray turns each element of the "data" JSON array into one
                // CoreDeptConfigEntity.
                mList.addAll(JSON.parseArray(json, CoreDeptConfigEntity.class));
                mAdapter.notifyDataSetChanged();
                // A valid but empty array also reaches this branch and shows the empty view.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("body", "");
                // On failure only the spinner stops; the previous rows and the empty-view state
                // stay as they were.
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void initListener() {

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mPosition = position;
                actionWindow.showWindow(refreshLayout);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });

        actionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            // Positions other than 0 and 1 fall through and do nothing.
            switch (position) {
                case 0: //企业信息
                    getCompanyDetail();
                    break;
                case 1: //企业配置
                    toCompanySettings();
                    break;
            }
        });
    }


    private void getCompanyDetail() {
        CoreDeptConfigEntity coreDeptConfigEntity = mList.get(mPosition);
        Map<String, String> params = new HashMap<>();
        // The row's deptUuid is sent under the key "uuid".
        params.put("uuid", coreDeptConfigEntity.getDeptUuid());

        // The progress dialog is hidden in both callbacks, so it closes whether the request
        // succeeds or fails.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dept/deptInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // success
                String data = body.optString("data");
                CoreDeptEntity coreDeptEntity = JSON.parseObject(data, CoreDeptEntity.class);

                Intent intent = new Intent(mActivity, CompanyDetailActivity.class);
                // CoreDeptEntity must be Serializable or Parcelable for this putExtra call to
                // compile; the detail screen receives it under "data".
                intent.putExtra("data", coreDeptEntity);
                startActivity(intent);
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                hideDialog();
            }
        });
    }

    private void toCompanySettings() {
        // No request is made here: the list row itself is handed to the settings screen under
        // "data".
        CoreDeptConfigEntity configEntity = mList.get(mPosition);
        Intent intent = new Intent(mActivity, CompanySettingsActivity.class);
        intent.putExtra("data", configEntity);
        startActivity(intent);
    }

    @OnClick({R.id.base_title_icon})
    public void onViewClicked(View view) {
        int id = view.getId();

        // base_title_icon is the only id bound to this handler, and it closes the screen.
        if (id == R.id.base_title_icon) {
            finish();
        }
    }
}
