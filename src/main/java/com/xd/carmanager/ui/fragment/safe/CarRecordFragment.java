/*
 * Shows a paged, pull-to-refresh list of driving log records fetched from the server, and opens
 * CreateCarRecordActivity for a tapped record or for the add button. The refresh layout's
 * listeners set or advance page and call getData, which fetches one page of limit rows and either
 * replaces or extends mList. refreshData runs on every resume and refetches everything loaded so
 * far in one request. mList is shared by both request paths, the adapter and the item click
 * listener, so each response changes it before notifyDataSetChanged. initView must run before
 * initListener because the listeners attach to mAdapter.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.ui.activity.safe.CreateCarRecordActivity;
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
 * 行车记录
 */
public class CarRecordFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.record_trl)
    TwinklingRefreshLayout recordTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RecyclerAdapter<DrivingLogEntity> mAdapter;
    private List<DrivingLogEntity> mList = new ArrayList<>();
    /**
     * Page to request next. It stays 0 until a refresh or load-more listener sets it, and
     * refreshData reads it to size its catch-up request.
     */
    private int page;
    /**
     * Rows per page for getData, and the multiplier refreshData uses to cover all loaded pages.
     */
    private int limit = 20;

    /**
     * Creates the fragment with an empty argument bundle; the fragment reads no arguments.
     */
    public static CarRecordFragment newInstance() {
        Bundle args = new Bundle();
        CarRecordFragment fragment = new CarRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        recordTrl.startRefresh();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after CreateCarRecordActivity closes,
        // so new or edited records show up without a manual pull.
        refreshData();
    }

    /**
     * Requests the current page. On success, page 1 ends the pull-down animation and clears mList
     * so the response replaces it; any later page ends the load-more animation and appends. The
     * empty-state view is shown only when the combined list ends up empty.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        HttpUtils.getInstance().PostObjectMap(mActivity, params, "https://api.fleet.example:9443/web/api/safety/drivingLog/drivingLogPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (page == 1) {
                    recordTrl.finishRefreshing();
                    mList.clear();
                } else {
                    recordTrl.finishLoadmore();
                }
                String data = jsonObject.optString("data");
                List<DrivingLogEntity> logList = JSON.parseArray(data, DrivingLogEntity.class);
                mList.addAll(logList);
                if (mList != null && mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int errorCode, Exception error) {
                if (page == 1) {
                    recordTrl.finishRefreshing();
                } else {
                    // Rolls back the increment made in onLoadMore so the next load-more asks for
                    // the same page again: a failed page 3 sets page back to 2, and the next
                    // attempt requests 3.
                    page -= 1;
                    recordTrl.finishLoadmore();
                }
            }
        });
    }

    /**
     * Unlike getData, this never touches the refresh layout's animations and ignores errors, so
     * the list already on screen stays as it is.
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Reloads from page 1 in one request and replaces the whole list. The size is page *
        // limit, e.g. 60 when page is 3. On the first resume page is 0, so it is 20.
        params.put("limit", Math.max(page, 1) * limit);
        HttpUtils.getInstance().PostObjectMap(mActivity, params, "https://api.fleet.example:9443/web/api/safety/drivingLog/drivingLogPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mList.clear();
                String data = jsonObject.optString("data");
                List<DrivingLogEntity> logList = JSON.parseArray(data, DrivingLogEntity.class);
                mList.addAll(logList);
                if (mList != null && mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int errorCode, Exception error) {
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList directly, which matches the adapter because the adapter was
            // built on this same list instance.
            DrivingLogEntity logEntity = mList.get(position);
            Intent intent = new Intent(mActivity, CreateCarRecordActivity.class);
            // The tapped entity goes in the "data" extra; the add button starts the same activity
            // with no extra.
            intent.putExtra("data", logEntity);
            startActivity(intent);
        });

        recordTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always restarts from page 1, and getData then clears mList.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances before the request; getData's onError undoes this if the request fails.
                page += 1;
                getData();
            }
        });
    }

    private void initView() {
        // The adapter holds mList itself, so clearing or adding to mList plus notifyDataSetChanged
        // is how every request updates the rows.
        mAdapter = new RecyclerAdapter<DrivingLogEntity>(mActivity, mList, R.layout.car_record_list_item) {
            @Override
            protected void convert(ViewHolder holder, DrivingLogEntity item, int position) {
                bindData(holder, item);
            }
        };
        initProgress(recordTrl);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Fills one row. Empty start or end locations fall back to fixed placeholder labels. The
     * status badge is picked from the check images in reverse trip order: an after-check image
     * beats a midway one, which beats a before-check one. A row with none gets the grey badge,
     * whose text is the same label used as the start-location fallback. For example, a record with
     * before and midway images but no after image gets the yellow warning-colour badge.
     */
    private void bindData(ViewHolder holder, DrivingLogEntity entity) {
        holder.setText(R.id.text_driver_type_name, entity.getDriverName());
        holder.setText(R.id.text_card_number, entity.getVehiclePlateNo());
        holder.setText(R.id.text_time, entity.getCreateTime());
        String beginLocation = StringUtlis.isEmpty(entity.getBeginLocation()) ? "未发车" : entity.getBeginLocation();
        holder.setText(R.id.text_start_address, beginLocation);
        String endLocation = StringUtlis.isEmpty(entity.getEndLocation()) ? "未收车" : entity.getEndLocation();
        holder.setText(R.id.tv_end_address, endLocation);
        holder.setText(R.id.text_company, entity.getDeptName());
        TextView textType = (TextView) holder.getView(R.id.text_type);
        if (!TextUtils.isEmpty(entity.getAfterCheckImg())) {
            textType.setText("已收车");
            textType.setTextColor(getMyColor(R.color.success_color));
            textType.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else if (!TextUtils.isEmpty(entity.getMidwayCheckImg())) {
            textType.setText("行车中");
            textType.setTextColor(getMyColor(R.color.warning_color));
            textType.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
        } else if (!TextUtils.isEmpty(entity.getBeforeCheckImg())) {
            textType.setText("已出车");
            textType.setTextColor(getMyColor(R.color.study_info_blue_status));
            textType.setBackground(getResources().getDrawable(R.drawable.blue_trade_bg_line));
        }else {
            textType.setText("未发车");
            textType.setTextColor(getMyColor(R.color.textContentColor));
            textType.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.text_add)
    public void onClick() {
        // Opens the create screen with no "data" extra, unlike an item tap.
        startActivity(new Intent(mActivity,CreateCarRecordActivity.class));
    }
}
