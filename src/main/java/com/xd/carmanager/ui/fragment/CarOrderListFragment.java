/*
 * Lists work orders for one kind of user (creator, assignee or all), chosen through the userType
 * argument. Pull-to-refresh and load-more go through getData, which moves a page counter. On every
 * resume, refreshData reloads all rows loaded so far in a single request. A tap is routed by
 * userType: creators get a state-based choice between editing, sending for approval and viewing;
 * assignees can accept an order and open the appoint screen; all other users see details.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.activity.auto_trade.AddCheckActivity;
import com.xd.carmanager.ui.activity.auto_trade.CarOrderDetailActivity;
import com.xd.carmanager.ui.activity.auto_trade.CreateCarOrderActivity;
import com.xd.carmanager.ui.activity.auto_trade.OrderAppointActivity;
import com.xd.carmanager.ui.adapter.TradeOrderAdapter;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarOrderListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    Unbinder unbinder;

    /**
     * Holds mList by reference, so both loaders change the list in place and then notify.
     */
    private TradeOrderAdapter mAdapter;
    private List<WorkOrderEntity> mList = new ArrayList<>();
    /**
     * The one-based page last requested. Load-more raises it, pull-to-refresh resets it to 1, and
     * a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * One endpoint serves both the page-by-page loading and the full reload.
     */
    private final String url = "https://api.app-server.example:9443/web/api/trade/work/workOrderPageList";
    /**
     * Replaced in initView by the value in the arguments.
     */
    private int userType = 1; //1、创建人  2、被指派人   3、全部

    public static final int CREATE_USER = 1;
    public static final int APPOINT_USER = 2;
    public static final int ALL_USER = 3;


    /**
     * userType should be one of the three constants below; any other value gives a switch in
     * initListener with no matching case, so taps do nothing.
     */
    public static CarOrderListFragment newInstance(int userType) {
        Bundle args = new Bundle();
        args.putInt("userType", userType);
        CarOrderListFragment fragment = new CarOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        trlView.startRefresh();
        initListener();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so that changes made in the screens this list opens are shown
        // when the user comes back.
        refreshData();
    }

    private void initView() {
        // The arguments are always present when the fragment is built with newInstance; if the key
        // is missing, the default is ALL_USER.
        userType = getArguments().getInt("userType", ALL_USER);
        initProgress(trlView);
        mAdapter = new TradeOrderAdapter(mActivity, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to page 1 makes getData clear the list before the first page is added.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; the 500 ms delay comes before getData
                // reads it.
                page++;
                baseHandler.postDelayed(() -> {
                    getData();
                }, 500);
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // The fragment's user type, not the order, decides which action a tap runs.
            switch (userType) {
                case CREATE_USER:
                    myAction(position);
                    break;
                case APPOINT_USER:
                    toAppoint(position);
                    break;
                case ALL_USER:
                    toLookDetail(position);
            }
        });
    }

    /**
     * 创建人点击订单：按溢价审批、审核和接收状态去修改、发审批或查看详情
     */
    private void myAction(int position) {
        // approvalState and acceptState must be non-null, because equals is called on them
        // directly; checkState may be null.
        WorkOrderEntity integrateDto = mList.get(position);
        Integer checkState = integrateDto.getCheckState();
        Integer approvalState = integrateDto.getApprovalState();
        // An order marked JobApprovalState.需要 that has no check yet, or whose last check ended
        // 审批不通过 or 作废, gets a choice: confirm sends it for approval, cancel opens the edit screen.
        if (approvalState.equals(Constant.JobApprovalState.需要.getValue())
                && (checkState == null || checkState.equals(Constant.JobCheckState.审批不通过.getValue())
                || checkState.equals(Constant.JobCheckState.作废.getValue()))) {
            SweetAlertUtils.builder(mActivity)
                    .dialogType(SweetAlertDialog.WARNING_TYPE)
                    .contentName("该订单已经溢价，是否发起溢价审批")
                    .confirmName("发审批")
                    .cancelName("去修改")
                    .cancelListener(sweetAlertDialog -> {
                        toUpdate(integrateDto);
                    })
                    .confirmListener(sweetAlertDialog -> {
                        toCheck(position);
                    })
                    .build()
                    .show();
            return;
        }

        // An order with a check still 审批中 can only be viewed.
        if (checkState != null && checkState.equals(Constant.JobCheckState.审批中.getValue())) {
            toLookDetail(position);
            return;
        }


        Integer acceptState = integrateDto.getAcceptState();
        // Orders still 未分派 or 未接收 remain editable by their creator; any other accept state opens
        // details.
        if (acceptState.equals(Constant.JobAcceptState.未分派.getValue())
                || acceptState.equals(Constant.JobAcceptState.未接收.getValue())) {
            toUpdate(integrateDto);
        } else {
            toLookDetail(position);
        }
    }

    private void toUpdate(WorkOrderEntity integrateDto) {
        Intent intent = new Intent(mActivity, CreateCarOrderActivity.class);
        intent.putExtra("data", integrateDto);
        startActivity(intent);
    }

    private void toCheck(int position) {
        WorkOrderEntity workOrderEntity = mList.get(position);
        // Opens the approval screen for this order's uuid with fixed title and code values.
        AddCheckActivity.newInstance(mActivity,
                "溢价审批",
                "001",
                workOrderEntity.getUuid(),
                null
        );
    }

    /**
     * Checks run in order: a voided order is blocked first, then an order needing approval that is
     * not yet 审批通过; only after both checks does the accept state pick the action.
     */
    private void toAppoint(int position) {
        WorkOrderEntity integrateDto = mList.get(position);
        Integer finishState = integrateDto.getFinishState();
        Integer approvalState = integrateDto.getApprovalState();
        Integer checkState = integrateDto.getCheckState();
        Integer acceptState = integrateDto.getAcceptState();
        if (finishState.equals(Constant.JobFinishState.作废.getValue())) { // 作废
            SweetAlertUtils.builder(mActivity)
                    .contentName("订单已作废，无法进行操作")
                    .build()
                    .show();
            return;
        }

        if (approvalState.equals(Constant.JobApprovalState.需要.getValue())
                && (checkState == null || !checkState.equals(Constant.JobCheckState.审批通过.getValue()))) {

            SweetAlertUtils.builder(mActivity)
                    .contentName("订单的溢价审核还未通过")
                    .build()
                    .show();
            return;
        }
        // An unaccepted order asks for confirmation before it is dispatched; an accepted one goes
        // straight to the appoint screen; any other accept state does nothing.
        if (acceptState.equals(Constant.JobAcceptState.未接收.getValue())) {
            showDispatchWorkDialog(integrateDto);
        } else if (acceptState.equals(Constant.JobAcceptState.已接收.getValue())) {
            Intent intent = new Intent(mActivity, OrderAppointActivity.class);
            intent.putExtra("data", integrateDto);
            startActivity(intent);
        }
    }

    /**
     * Only confirming does anything; the dialog has no cancel action of its own.
     */
    private void showDispatchWorkDialog(WorkOrderEntity workOrderEntity) {
        SweetAlertUtils.builder(mActivity)
                .contentName("是否接收调度任务")
                .confirmListener(sweetAlertDialog -> {
                    dispatchWorkOrder(workOrderEntity);
                })
                .build()
                .show();
    }

    private void dispatchWorkOrder(WorkOrderEntity orderEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", orderEntity.getUuid());
        // The progress dialog stays up until the request ends, either way.
        showDialog();
        HttpUtils.getInstance().PostObject(mActivity, params, "https://api.app-server.example:9443/web/api/trade/work/workOrderDispatch", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // After a 500 ms pause the appoint screen opens with the entity as held locally,
                // not reloaded from the server.
                baseHandler.postDelayed(() -> {
                    hideDialog();
                    Intent intent = new Intent(mActivity, OrderAppointActivity.class);
                    intent.putExtra("data", orderEntity);
                    startActivity(intent);
                }, 500);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Reloads everything shown so far in one call: the request asks for page 1 with a limit of
     * page × 20. For example, with page = 3 it asks for 60 rows and replaces the list with them.
     * Errors are ignored, so the current rows stay.
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", page * 20);
        params.put("userType", userType);
        HttpUtils.getInstance().PostObject(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The list is cleared even when data is empty, so an empty reply shows the
                // placeholder.
                mList.clear();
                if (!StringUtlis.isEmpty(data)) {
                    List<WorkOrderEntity> list = JSON.parseArray(data, WorkOrderEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * Shows the empty-state view when the list has no rows and hides it otherwise.
     */
    private void isShowNullView() {
        if (mList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the current page, 20 rows at a time. Page 1 replaces the list and ends the refresh
     * indicator; any later page is added to the end and ends the load-more indicator.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", "20");
        params.put("userType", userType);

        HttpUtils.getInstance().PostObject(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (page == 1) {
                    mList.clear();
                    trlView.finishRefreshing();
                } else {
                    trlView.finishLoadmore();
                }
                // Empty data adds nothing but still refreshes the adapter and the placeholder.
                if (!StringUtlis.isEmpty(data)) {
                    List<WorkOrderEntity> list = JSON.parseArray(data, WorkOrderEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                isShowNullView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (page == 1) {
                    trlView.finishRefreshing();
                } else {
                    trlView.finishLoadmore();
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // for example, if page 2 fails, page goes back to 1 and the next swipe
                    // requests 2 again.
                    page--;
                }
            }
        });
    }

    /**
     * Opens the read-only detail screen for the order at this position.
     */
    private void toLookDetail(int mPosition) {
        WorkOrderEntity integrateDto = mList.get(mPosition);
        Intent intent = new Intent(mActivity, CarOrderDetailActivity.class);
        intent.putExtra("data", integrateDto);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks that arrive later must not touch them.
        unbinder.unbind();
    }
}
