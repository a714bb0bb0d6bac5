/*
 * Lists the vehicles tied to one peccancy record, fetched by a POST that sends the "uuid" argument
 * as peccancyUuid. Each row shows the plate, action, contacts, points, fine, time, place and a
 * handled or unhandled tag. Loading is driven by the pull-to-refresh layout: initData starts a
 * refresh, the refresh listener calls getData, and the success callback replaces mList, notifies
 * the adapter and toggles the empty placeholder. Load-more is turned off, so each refresh reloads
 * the whole list. With the no-argument factory, uuid is read as null.
 */
package com.xd.carmanager.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.VehiclePeccancyArrEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class VehicleFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    Unbinder unbinder;
    /**
     * The adapter wraps mList itself, so changing mList and then calling notifyDataSetChanged is
     * what updates the rows.
     */
    private RecyclerAdapter<VehiclePeccancyArrEntity> mAdapter;
    private List<VehiclePeccancyArrEntity> mList = new ArrayList<>();
    private String uuid;
    private String plateNo;
    private int page = 1;
    private String date = "";

    public static VehicleFragment newInstance() {
        Bundle args = new Bundle();
        VehicleFragment fragment = new VehicleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Storing date and uuid in the arguments Bundle lets getData read uuid back on every request,
     * even after the fragment is recreated.
     */
    public static VehicleFragment newInstance(String date, String uuid) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("uuid", uuid);
        VehicleFragment fragment = new VehicleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);
        // Binding comes first because initView uses recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListener, since it creates mAdapter, which initListener
        // uses.
        initView();
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always starts again from page 1.
                page = 1;
                getData();
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
        });
    }

    private void initData() {
        refreshLayout.startRefresh();
    }

    private void getData() {
        // uuid is read from the arguments on each call, not cached at creation.
        uuid = getArguments().getString("uuid");
        Map<String, String> params = new HashMap<>();
        params.put("peccancyUuid", uuid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example/management/api/manage/peccancyArrVehicleInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The old rows are cleared only on success, so a refresh replaces the list instead
                // of appending to it, and a failed request leaves the previous rows on screen.
                mList.clear();
                refreshLayout.finishRefreshing();
                String json = body.optString("data");
                // optString returns "" for a missing key and the text "null" for a JSON null, so
                // {"data":null} skips parsing, leaves mList empty and shows the placeholder.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
                    List<VehiclePeccancyArrEntity> list = JSON.parseArray(json, VehiclePeccancyArrEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state view is shown exactly when no rows were parsed.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
                // On failure the spinner is stopped, and the list and placeholder keep their
                // previous state.
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Stores the time and starts a refresh, which reloads the list through the refresh listener.
     */
    public void updateData(String time) {
        date = time;
        refreshLayout.startRefresh();
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<VehiclePeccancyArrEntity>(mActivity, mList, R.layout.ledger_vehicle_item_layout) {
            @Override
            protected void convert(ViewHolder holder, VehiclePeccancyArrEntity vehiclePeccancyEntity, int position) {
                holder.setText(R.id.tv_plateNo, vehiclePeccancyEntity.getHphm());
                holder.setText(R.id.tv_index, vehiclePeccancyEntity.getAct());
                holder.setText(R.id.tv_person_name, "联系人：" + StringUtlis.isNullString(vehiclePeccancyEntity.getContacts()) + "   联系方式：" + StringUtlis.isNullString(vehiclePeccancyEntity.getContactPhone()));
                holder.setText(R.id.tv_fen_data, "违章扣分：" + vehiclePeccancyEntity.getFen() + "   违章罚款：" + vehiclePeccancyEntity.getMoney());
                holder.setText(R.id.tv_offline_time, "违章时间：" + vehiclePeccancyEntity.getDate());
                holder.setText(R.id.tv_deal_address, "违章地点：有" + vehiclePeccancyEntity.getArea());
                TextView tvTag = holder.getView(R.id.tv_tag);
                // Only the string "0" counts as unhandled and gets the red tag. Any other value,
                // including null, gets the green handled tag, and "0".equals avoids a null
                // dereference.
                if ("0".equals(vehiclePeccancyEntity.getHandled())) {
                    tvTag.setText("未处理");
                    tvTag.setTextColor(getResources().getColor(R.color.error_color));
                    tvTag.setBackground(getResources().getDrawable(R.drawable.red_line_shape));
                } else {
                    tvTag.setText("已处理");
                    tvTag.setTextColor(getResources().getColor(R.color.success_color));
                    tvTag.setBackground(getResources().getDrawable(R.drawable.green_line_shape));
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        // With load-more off, only the pull-down gesture triggers getData.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
