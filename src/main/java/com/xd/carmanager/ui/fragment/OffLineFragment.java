/*
 * Shows a paged list of vehicles reported offline, filtered by a date, a department uuid and
 * optional search keys, and lets the user open a detail screen or request an export link.
 * Pull-to-refresh resets the page counter to 1 and reloads, while load-more raises it and appends.
 * getData is the single request path. Its callback reads the shared page value to decide between
 * replacing and appending mList, and it steps the page back when a load-more fails. updateData and
 * searchData change the filter state and then reuse the refresh path.
 */
package com.xd.carmanager.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehicleOffLineAccountEntity;
import com.xd.carmanager.ui.activity.ledger.CarLedgerDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SweetAlertUtils;
import com.xd.carmanager.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OffLineFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Backing list shared with mAdapter; getData changes it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    private List<VehicleOffLineAccountEntity> mList = new ArrayList<>();
    private RecyclerAdapter<VehicleOffLineAccountEntity> mAdapter;
    Unbinder unbinder;

    /**
     * Date filter and department uuid, read from the arguments in initView; both are null when the
     * no-argument factory is used, and updateData can replace the date later.
     */
    private String date;
    private String uuid;
    /**
     * One-based page sent to the server: onRefresh sets it to 1, onLoadMore increments it, and a
     * failed load-more decrements it so the same page is requested again.
     */
    private int page = 1;
    /**
     * Extra request keys merged over the base parameters; empty by default, so nothing extra is
     * sent.
     */
    private Map<String, String> searchParams = new HashMap<>();

    /**
     * Sets an empty argument bundle so getArguments() in initView is non-null; date and uuid then
     * read as null.
     */
    public static OffLineFragment newInstance() {
        Bundle args = new Bundle();
        OffLineFragment fragment = new OffLineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static OffLineFragment newInstance(String date, String uuid) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("uuid", uuid);
        OffLineFragment fragment = new OffLineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_off_line_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListener, which registers the click listener on the adapter
        // that initView creates; initData starts the first refresh.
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
                // Resetting to 1 makes getData's callback clear mList before adding, so a refresh
                // replaces the rows instead of appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented only when this task runs, 500 ms after the load-more
                // gesture, and the fetched page is then appended.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);

            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, which is the same list the adapter renders.
                VehicleOffLineAccountEntity data = mList.get(position);
                // Builds label/value rows (plate, contact, phone, offline duration with a days
                // suffix, description, last online time and place, offline notice time) and passes
                // them as a JSON string, with the last x/y coordinates, to the detail screen.
                List<KeyValueEntity> list = new ArrayList<>();
                list.add(new KeyValueEntity("车牌号", data.getCarNo()));
                list.add(new KeyValueEntity("联系人", data.getContacts()));
                list.add(new KeyValueEntity("联系电话", data.getVehiclePhone()));
                list.add(new KeyValueEntity("离线时长", data.getOffLineLong() + "天"));
                list.add(new KeyValueEntity("离线描述", data.getContext()));
                list.add(new KeyValueEntity("最后在线时间", data.getLastPositionDate()));
                list.add(new KeyValueEntity("最后在线位置", data.getLastPositionAddress()));
                list.add(new KeyValueEntity("离线通知时间", data.getLastOffLineDate()));
                CarLedgerDetailActivity.startCarLedgerDetail(mActivity, JSON.toJSONString(list), data.getLastX(), data.getLastY());
            }
        });
    }

    private void initData() {
        refreshLayout.startRefresh();
    }


    /**
     * Switches the date filter and reloads from page 1 through the refresh listener; the
     * department uuid and search keys are kept.
     */
    public void updateData(String time) {
        this.date = time;
        refreshLayout.startRefresh();
    }

    /**
     * Replaces the whole set of extra keys rather than merging them with earlier ones, then
     * reloads from page 1.
     */
    public void searchData(Map<String, String> params) {
        this.searchParams = params;
        refreshLayout.startRefresh();
    }

    private void getData() {
        // Values are sent as strings, so page 3 becomes "3", and the page size is fixed at 20.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        params.put("date", date);
        params.put("deptUuid", uuid);
        // Search keys are put after the base keys, so a search key named page, limit, date or
        // deptUuid overrides the base value.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/monitor/offLine/vehicleOffLineAccountPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // page is read when the response arrives: the first page clears the list and ends
                // the refresh, and later pages append and end the load-more.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                    mList.clear();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A missing or empty data field adds nothing; on page 1 the list has already been
                // cleared, so it stays empty.
                String records = body.optString("data");
                if (!TextUtils.isEmpty(records)) {
                    List<VehicleOffLineAccountEntity> list = JSON.parseArray(records, VehicleOffLineAccountEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state view follows the list size after the merge, so it shows whenever
                // no rows remain.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                // A failed first page empties the list. A failed later page keeps the shown rows
                // and steps page back, so if page 3 fails it returns to 2 and the next load-more
                // asks for 3 again.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishLoadmore();
                    page--;
                }
            }
        });


    }

    private void initView() {
        mAdapter = new RecyclerAdapter<VehicleOffLineAccountEntity>(mActivity, mList, R.layout.ledger_item_layout) {
            @Override
            protected void convert(ViewHolder holder, VehicleOffLineAccountEntity vehicleOffLineEntity, int position) {
                holder.setText(R.id.tv_carNo, vehicleOffLineEntity.getCarNo());
                holder.setText(R.id.text_contacts, vehicleOffLineEntity.getContacts() + "  " + vehicleOffLineEntity.getVehiclePhone());
                holder.setText(R.id.text_company, "企业名称：" + vehicleOffLineEntity.getCompanyName());
                holder.setText(R.id.text_time, "离线时间：" + vehicleOffLineEntity.getLastOffLineDate());
                View bottomLine = holder.getView(R.id.text_bottom_line);
                // Only the last row shows the bottom line; position is compared with the current
                // list size each time a row is bound.
                if (position == mList.size() - 1) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(refreshLayout);
        // Filters are read here, before initData starts the first request that sends them.
        date = getArguments().getString("date");
        uuid = getArguments().getString("uuid");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is torn down.
        unbinder.unbind();
    }

    @OnClick(R.id.fa_export)
    public void onClick() {
        export();
    }

    private void export() {
        // Export sends only the date and department filters; search keys and paging are left out.
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("deptUuid", uuid);
        // The progress dialog is hidden in both callbacks.
        showDialog();
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.fleet.example:9443/web/api/monitor/offLine/vehicleOffLineEmailLog", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                JSONObject data = body.optJSONObject("data");
                // A missing data object is treated as an empty path, so both cases end in the
                // no-details toast.
                String urlPath = data == null ? "" : data.optString("urlPath");
                if (TextUtils.isEmpty(urlPath)) {
                    showToast("无台账明细，无法导出");
                } else {
                    showExportDialog(urlPath);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void showExportDialog(String url) {
        // Asks for confirmation before opening the browser; the path goes through
        // ImageLoader.handleUrl first.
        SweetAlertUtils.builder(mActivity).contentName("是否打开浏览器下载台账明细").confirmListener(sweetAlertDialog -> {
            SystemUtils.openBrowser(mActivity, ImageLoader.handleUrl(url));
        }).build().show();

    }
}
