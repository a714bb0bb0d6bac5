/*
 * Shows the vehicle alarms for one day, optionally narrowed to one car, and opens a detail screen
 * when a row is tapped. onCreateView binds the views and then calls three setup steps in order:
 * initView builds the adapter over mList and reads the date and car arguments, initData starts the
 * pull-to-refresh, and initListener registers the refresh listener that issues the request.
 * getData posts the date and car id, replaces mList with the parsed response and shows or hides
 * the empty-state view. updateData lets a host change the day and reload. Load-more is switched
 * off, so each refresh fetches the whole day at once.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.decorator.DividerItemDecoration;
import com.xd.carmanager.mode.VehicleAlarmAccountEntity;
import com.xd.carmanager.ui.activity.VehicleAlarmDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AlarmFragment extends BaseFragment {

    Unbinder unbinder;
    /**
     * Day sent to the server. initView sets it from the arguments or from today's date, and
     * updateData replaces it.
     */
    private String date = "";
    /**
     * Backing list shared by the adapter and the click listener. getData clears and refills it in
     * place, so the adapter keeps the same reference.
     */
    private List<VehicleAlarmAccountEntity> mList = new ArrayList<>();
    private RecyclerAdapter<VehicleAlarmAccountEntity> mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    private int page = 1;
    /**
     * Stays null when the fragment is built with the no-argument newInstance, or with an empty
     * date, and is then sent as a null car id.
     */
    private String carUUid;

    public AlarmFragment() {
        // Required empty public constructor
    }

    /**
     * Gives an empty argument bundle. initView then falls back to today's date and leaves carUUid
     * null.
     */
    public static AlarmFragment newInstance() {

        Bundle args = new Bundle();

        AlarmFragment fragment = new AlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AlarmFragment newInstance(String date, String carUUid) {

        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("carUUid", carUUid);

        AlarmFragment fragment = new AlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);

        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        initListener();
        return view;
    }

    private void initListener() {

        // getData is called only from this listener, so startRefresh in initData and updateData
        // reloads the list through here. page is reset to 1 on each refresh.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, VehicleAlarmDetailActivity.class);
                // The position indexes mList directly, which matches the adapter because both use
                // the same list. The entity is passed on as the "data" extra.
                intent.putExtra("data", mList.get(position));
                startActivity(intent);
            }
        });
    }

    private void initData() {
        refreshLayout.startRefresh();
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<VehicleAlarmAccountEntity>(mActivity, mList, R.layout.ledger_item_layout) {
            @Override
            protected void convert(ViewHolder holder, VehicleAlarmAccountEntity vehicleAlarmEntity, int position) {
                holder.setText(R.id.tv_plateNo, vehicleAlarmEntity.getCarNo());
                // The contact name and the alarm phone are each passed through
                // StringUtlis.isStringNull and then joined with two spaces.
                holder.setText(R.id.tv_person_name, StringUtlis.isStringNull(vehicleAlarmEntity.getContacts())
                        + "  " + StringUtlis.isStringNull(vehicleAlarmEntity.getAlarmPhone()));
                holder.setText(R.id.tv_offline_time, "报警时间：" + vehicleAlarmEntity.getAlarmCreateDate());
                holder.setText(R.id.tv_deal_address, "报警地点：" + vehicleAlarmEntity.getAlarmAddress());
                holder.setText(R.id.tv_index, vehicleAlarmEntity.getAlarmTypeName());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        initProgress(refreshLayout);
        // Only pull-down refresh is allowed, so no paging request is ever made.
        refreshLayout.setEnableLoadmore(false);

        // The car id is read only in this branch. With a missing or empty date argument, today's
        // date formatted by DateUtils.formatYMD is used, and carUUid stays null even if one was
        // passed.
        if (!TextUtils.isEmpty(getArguments().getString("date"))){
            date = getArguments().getString("date");
            carUUid = getArguments().getString("carUUid");
        }else {
            date = DateUtils.formatYMD(new Date());
        }
    }

    /**
     * Replaces the day but keeps carUUid, then restarts the refresh so the listener fetches the
     * new day.
     */
    public void updateData(String time) {
        date = time;
        refreshLayout.startRefresh();
    }

    private void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("date",date);
        params.put("carUuid",carUUid);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example/management/api/manage/alarmVehicleInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The list is cleared before the payload is checked. An absent or empty data field
                // therefore leaves an empty list and shows the empty view.
                mList.clear();
                refreshLayout.finishRefreshing();
                String json = body.optString("data");
                // optString returns the text "null" when the field holds JSON null, so both that
                // text and an empty string skip parsing.
                if (!TextUtils.isEmpty(json) && !"null".equals(json)){
                    List<VehicleAlarmAccountEntity> list = JSON.parseArray(json,VehicleAlarmAccountEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                if (mList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else{
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("body","");
                refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
