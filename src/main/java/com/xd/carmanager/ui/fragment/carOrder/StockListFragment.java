/*
 * Shows a paged list of vehicle inventory records for one vehicle state, loaded from the server
 * ten rows at a time. Pull-to-refresh resets page to 1 and load-more advances it, and both go
 * through getData. onResume re-fetches every page loaded so far in one request through
 * refreshData. The loaders and the delete action all write into the shared inventoryList that
 * backs the adapter, then toggle the empty-state view. Tapping a row either opens the detail
 * screen directly or shows an action window whose view, delete and update callbacks map back to
 * list positions.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.VehicleInventoryEntity;
import com.xd.carmanager.ui.activity.auto_trade.CreateStockActivity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.OperationActionWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class StockListFragment extends BaseFragment {


    /**
     * Sent to the server as vehicleState and read in initData, falling back to "0". The value "1"
     * makes row taps open the detail screen directly instead of the action window.
     */
    private String type;

    @BindView(R.id.company_list)
    ListView mCompanyListView;

    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    private UniversalAdapter<VehicleInventoryEntity> mAdapter;
    private List<VehicleInventoryEntity> inventoryList = new ArrayList<>();
    /**
     * getData requests this page. refreshData sends page*10 as the limit so it can reload
     * everything up to this page, e.g. page 3 reloads 30 rows.
     */
    private int page = 1; // 页数
    /**
     * Copied into getData's request after the fixed keys, so an entry named page, limit or
     * vehicleState overrides that key.
     */
    private Map<String, String> searchParams = new HashMap<>(); // 查询条件

    private OperationActionWindow actionWindow;

    Unbinder unbinder;


    /**
     * Puts type in the argument bundle so it survives fragment re-creation; initData reads it
     * back.
     */
    public static StockListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        StockListFragment fragment = new StockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspect_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListener, because initListener registers a listener on the
        // action window that initView creates.
        initView();
        initData();
        initListener();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display as well as on every return to the fragment. It replaces the list
        // with all rows up to the current page, so the page count is kept.
        refreshData();
    }


    private void initView() {
        initProgress(infoTrl);
        // Rows are backed directly by inventoryList, so every change to that list must be followed
        // by notifyDataSetChanged.
        mAdapter = new UniversalAdapter<VehicleInventoryEntity>(mActivity, inventoryList, R.layout.local_inventory_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, VehicleInventoryEntity bean) {
                TextView tvCarType = holder.getView(R.id.tv_name);
                if ("1".equals(bean.getModelType())) {
                    tvCarType.setText("主车");
                    tvCarType.setTextColor(getResources().getColor(R.color.Green));
                } else {
                    tvCarType.setText("挂车");
                    tvCarType.setTextColor(getResources().getColor(R.color.blue_dark));
                }
                TextView tvFrame = holder.getView(R.id.tv_frame);
                tvFrame.setText(bean.getVehicleFrameNo());
                holder.setText(R.id.tv_car_info, bean.getBrandName());
                holder.setText(R.id.tv_date, bean.getCreateTime());

                holder.setText(R.id.tv_store_name, bean.getStorehouseName());
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // The window is built with the local-inventory menu key; its callbacks are wired in
        // initListener.
        actionWindow = new OperationActionWindow(mActivity, Constant.MenuButtonKey.本地库存.getKey());
    }


    /*查看*/
    protected void toView(final int position) {
        VehicleInventoryEntity entity = inventoryList.get(position);
        Intent intent = new Intent(mActivity, CreateStockActivity.class);
        // Passes the whole entity as the "data" extra; toModify sends the same extra.
        intent.putExtra("data", entity);
        startActivity(intent);
    }

    protected void toModify(final int position) {
        VehicleInventoryEntity entity = inventoryList.get(position);
        Intent intent = new Intent(mActivity, CreateStockActivity.class);
        intent.putExtra("data", entity);
        // This "edit" flag is the only difference from toView.
        intent.putExtra("edit", true);
        startActivity(intent);
    }


    /*删除*/
    private void delete(final int position) {
        Map<String, String> params = new HashMap<>();
        // The uuid is read when the delete is chosen, and the row at that same position is removed
        // when the response arrives.
        params.put("uuid", inventoryList.get(position).getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleInventoryDelete", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {
                showToast("删除成功");
                // After the server confirms, the row is dropped locally instead of reloading the
                // list, and the empty view is then re-checked.
                inventoryList.remove(position);
                mAdapter.notifyDataSetChanged();
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    private void initData() {
        // Assumes the fragment was created through newInstance, which sets the arguments.
        type = getArguments().getString("type", "0");
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With page back at 1, getData's success handler clears the list before appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The next-page request waits 500 ms on baseHandler, and page is only incremented
                // when the delayed task runs.
                baseHandler.postDelayed(() -> {
                    page += 1;
                    getData();
                }, 500);


            }
        });


        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // For other states the tapped row view anchors the action window, which passes the
                // position back to the listener below.
                if ("1".equals(type)) {
                    toView(position);
                } else {
                    actionWindow.show(view, position);
                }
            }
        });


        actionWindow.setEnhanceActionWindowListener(new OperationActionWindow.OperationActionWindowListener() {
            @Override
            public void toLookDetail(int mPosition) {
                toView(mPosition);
            }

            @Override
            public void toDelete(int mPosition) {
                delete(mPosition);
            }

            @Override
            public void toUpdate(int mPosition) {
                toModify(mPosition);
            }
        });
    }


    /**
     * 获取数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "10");
        params.put("vehicleState", type);
        // The search entries are copied after the fixed keys so they can replace them.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleInventoryPageList", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {
                // The response may arrive after onDestroyView, which unbinds and nulls infoTrl. In
                // that case the handler returns without touching the views.
                if (infoTrl == null) return;
                // Page 1 replaces the list and ends the pull-down animation; any later page
                // appends and ends the load-more animation.
                if (page == 1) {
                    inventoryList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                String data = body.optString("data");
                // If data is missing or empty the list is left as is. On page 1 it was already
                // cleared, so the empty view appears.
                if (!StringUtlis.isEmpty(data)) {
                    List<VehicleInventoryEntity> list = JSON.parseArray(data, VehicleInventoryEntity.class);
                    inventoryList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (infoTrl == null) return;
                if (page == 1) {
                    inventoryList.clear();
                    mAdapter.notifyDataSetChanged();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                    // A failed load-more rolls page back so the next attempt asks for the same
                    // page again. For example, a failed page 3 returns page to 2, and the next
                    // load-more requests 3.
                    page--;
                }
            }
        });
    }


    /**
     * 刷新已加载的全部数据
     */
    private void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // Pages 1 through page are fetched as one page of page*10 rows, so load-more can continue
        // from the same page number afterwards.
        params.put("limit", "" + (page * 10));
        params.put("vehicleState", type);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleInventoryPageList", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {
                if (infoTrl == null) return;
                // The list is cleared only once the response arrives, so the old rows stay visible
                // while the request is pending.
                inventoryList.clear();
                mAdapter.notifyDataSetChanged();
                infoTrl.finishRefreshing();
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<VehicleInventoryEntity> list = JSON.parseArray(data, VehicleInventoryEntity.class);
                    inventoryList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (infoTrl == null) return;
                inventoryList.clear();
                mAdapter.notifyDataSetChanged();
                infoTrl.finishRefreshing();
            }
        });
    }


    private void isShowNullView() {
        // The empty view is shown for zero rows and hidden otherwise.
        if (inventoryList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views, which is the condition the async callbacks check through
        // infoTrl.
        unbinder.unbind();
    }
}
