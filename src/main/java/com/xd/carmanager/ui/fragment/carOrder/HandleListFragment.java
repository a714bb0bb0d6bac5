/*
 * Shows a paged, pull-to-refresh list of work-order appointments filtered by the finish states
 * passed in as types, and lets the user accept or refuse rows not yet received. getData loads one
 * page of 20 rows at a time into mList, which is also the adapter's backing list. refreshData
 * reloads every page loaded so far in a single request each time the fragment resumes. Row buttons
 * store their index in mPosition before accept or refuse read it; both post the new accept state
 * and then change mList locally. View fields are bound in onCreateView and cleared in
 * onDestroyView, so network callbacks that arrive late check them for null first.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.CarOrderWorkListActivity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.GuiDangDetailActivity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.TradeCarOrderDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class HandleListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bei_dou_trl)
    TwinklingRefreshLayout beiDouTrl;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Comma-separated finish-state filter read from the arguments and sent as finishStateListStr;
     * it is an empty string when no argument was given.
     */
    private String types;

    private RecyclerAdapter<WorkOrderAppointEntity> mAdapter;
    /**
     * Backing list shared with mAdapter. Every load or change mutates it in place and then calls
     * notifyDataSetChanged, so it must not be replaced by another list object.
     */
    private List<WorkOrderAppointEntity> mList = new ArrayList<>();
    /**
     * 1-based number of the last page requested; refreshData also uses it to work out how many
     * rows to reload.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Adapter index of the row whose accept or refuse button was tapped last; it stays -1 until a
     * button is tapped.
     */
    private int mPosition = -1;
    /**
     * Built once in initListener; its confirm action calls refuse.
     */
    private SweetAlertUtils refuseDialog;

    /**
     * Stores the filter in the arguments bundle, where initView reads it back under the same
     * "types" key.
     */
    public static HandleListFragment newInstance(String types) {
        HandleListFragment fragment = new HandleListFragment();
        Bundle args = new Bundle();
        args.putString("types", types);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_handle_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView must run before initListener, because initListener calls
        // mAdapter.setOnItemClickListener and mAdapter is created in initView.
        initView();
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment returns to the foreground, so state changed
        // elsewhere shows up without a manual pull.
        super.onResume();
        refreshData();
    }

    private void initListener() {
        beiDouTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down resets to the first page; getData then clears mList when the
                // response arrives.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances before the request is sent; getData's onError steps it back if the
                // request fails.
                page++;
                getData();
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            WorkOrderAppointEntity appointEntity = mList.get(position);
            // Rows not yet received only offer the accept and refuse buttons, so tapping the row
            // itself opens nothing.
            if (appointEntity.getAcceptState().equals(Constant.JobAcceptState.未接收.getValue())) {
                return;
            }
            // Appointment type GUIDANG (归档) opens GuiDangDetailActivity; every other type opens
            // TradeCarOrderDetailActivity.
            if (appointEntity.getAppointTypeCode().equals(Constant.GUIDANG)) {
                Intent intent = new Intent(mActivity, GuiDangDetailActivity.class);
                intent.putExtra("data", appointEntity);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, TradeCarOrderDetailActivity.class);
                intent.putExtra("data", appointEntity);
                startActivity(intent);
            }
        });
        // refuse runs only after the user confirms this dialog, while accept runs straight from
        // its button.
        refuseDialog = SweetAlertUtils.builder(mActivity).contentName("是否继续拒收任务").confirmListener(sweetAlertDialog -> {
            refuse();
        }).build();
    }

    private void initData() {
        beiDouTrl.startRefresh();
    }

    /**
     * Requests page number page with 20 rows, limited to accept states 1 and 2 and to the finish
     * states in types. On success, page 1 replaces the contents of mList and later pages are
     * appended. The empty view is shown when mList ends up with no rows.
     */
    private void getData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("limit", "20");
        paramMap.put("finishStateListStr", types);
        paramMap.put("acceptStateListStr", "1,2");
        HttpUtils.getInstance().PostObject(mActivity, paramMap, "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The bound view fields become null after onDestroyView, so a response that
                // arrives after the view is gone is ignored.
                if (beiDouTrl == null) {
                    return;
                }
                String result = body.optString("data");
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                } else {
                    beiDouTrl.finishLoadmore();
                }
                // A missing data field or a JSON null adds nothing, so page 1 then leaves the list
                // empty.
                if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
                    List<WorkOrderAppointEntity> tempList = JSON.parseArray(result, WorkOrderAppointEntity.class);
                    mList.addAll(tempList);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                if (beiDouTrl == null) {
                    return;
                }
                if (page == 1) {
                    beiDouTrl.finishRefreshing();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    beiDouTrl.finishLoadmore();
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; for example, a failed page 3 sets page back to 2, and the next
                    // attempt requests 3.
                    page--;
                }
            }
        });
    }

    /**
     * Reloads every row loaded so far in one request by asking for page 1 with a limit of page *
     * 20; after three pages, for example, it asks for 60 rows. page itself is left unchanged, so
     * later load-more requests carry on from where paging stopped. A failed request leaves the
     * current list as it is.
     */
    public void refreshData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", "1");
        paramMap.put("limit", page * 20);
        paramMap.put("finishStateListStr", types);
        paramMap.put("acceptStateListStr", "1,2");
        HttpUtils.getInstance().PostObject(mActivity, paramMap, "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointPageList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Only relativeNull and the adapter are touched here, so its null state alone
                // tells whether the view is still bound.
                if (relativeNull == null) {
                    return;
                }
                String result = body.optString("data");
                mList.clear();
                if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
                    List<WorkOrderAppointEntity> tempList = JSON.parseArray(result, WorkOrderAppointEntity.class);
                    mList.addAll(tempList);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {

            }
        });
    }

    /**
     * getArguments must hold the bundle set by newInstance; a missing types key falls back to an
     * empty string.
     */
    private void initView() {
        Bundle bundle = getArguments();
        types = bundle.getString("types", "");
        mAdapter = new RecyclerAdapter<WorkOrderAppointEntity>(mActivity,
                mList, R.layout.car_order_item_list_layout) {
            @Override
            protected void convert(ViewHolder holder, WorkOrderAppointEntity workOrder, int position) {
                bindData(holder, workOrder, position);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(
                mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initProgress(beiDouTrl);
    }

    /**
     * Called by the adapter for each bound row. The button lambdas capture the row's position at
     * bind time and copy it into mPosition, which accept and refuse then use to look up the entity
     * in mList.
     */
    private void bindData(ViewHolder holder, WorkOrderAppointEntity entity, int position) {
        TextView text_type = (TextView) holder.getView(R.id.text_type);
        View linear_action = holder.getView(R.id.linear_action);
        holder.getView(R.id.text_refuse_action).setOnClickListener(view -> {
            mPosition = position;
            refuseDialog.show();
        });
        holder.getView(R.id.text_agree_action).setOnClickListener(view -> {
            mPosition = position;
            accept();
        });
        holder.setText(R.id.tv_time, DateUtils.showTime(entity.getUpdateTime()));
        Integer acceptState = entity.getAcceptState();
        Integer finishState = entity.getFinishState();
        // The accept and refuse buttons are shown only on rows that have not yet been received.
        if (acceptState.equals(Constant.JobAcceptState.未接收.getValue())) {
            linear_action.setVisibility(View.VISIBLE);
        } else {
            linear_action.setVisibility(View.GONE);
        }
        // acceptState picks the status badge: 1, 2 and 3 have their own text and colours, and for
        // 2 the badge depends further on finishState; any other value shows 未分派.
        switch (acceptState) {
            case 1:
                text_type.setText("未接收");
                text_type.setTextColor(getResources().getColor(R.color.textContentColor));
                text_type.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                break;
            case 2:
                if (finishState.equals(Constant.JobFinishState.未开始.getValue())) {
                    text_type.setText("未开始");
                    text_type.setTextColor(getResources().getColor(R.color.textContentColor));
                    text_type.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.进行中.getValue())) {
                    text_type.setText("进行中");
                    text_type.setTextColor(Color.parseColor("#F5A623"));
                    text_type.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.已完成.getValue())) {
                    text_type.setText("已完成");
                    text_type.setTextColor(Color.parseColor("#52C41A"));
                    text_type.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                } else if (finishState.equals(Constant.JobFinishState.作废.getValue())) {
                    text_type.setText("已作废");
                    text_type.setTextColor(Color.parseColor("#EA0505"));
                    text_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                }
                break;
            case 3:
                text_type.setText("已拒收");
                text_type.setTextColor(Color.parseColor("#EA0505"));
                text_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                break;
            default:
                text_type.setText("未分派");
                text_type.setTextColor(getResources().getColor(R.color.textContentColor));
                text_type.setBackground(getResources().getDrawable(R.drawable.grey_trade_bg_line));
                break;
        }
        holder.setText(R.id.tv_type, entity.getAppointTypeValue());
        holder.setText(R.id.tv_customer_name, entity.getClientName());
        holder.setText(R.id.tv_customer_phone, entity.getClientPhone());
    }

    /**
     * Posts the row's uuid with the 已接收 accept state as a JSON body. The entity is read from mList
     * before the request, so the success handler updates that same object even if the list changes
     * in the meantime.
     */
    private void accept() {
        showDialog();
        WorkOrderAppointEntity entity = mList.get(mPosition);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uuid", entity.getUuid());
        paramMap.put("acceptState", Constant.JobAcceptState.已接收.getValue().toString());
        HttpUtils.getInstance().Post(mActivity, new JSONObject(paramMap).toString(), "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointReceive", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // Updates the row locally so it redraws as accepted and in progress, without a
                // reload.
                entity.setAcceptState(Constant.JobAcceptState.已接收.getValue());
                entity.setFinishState(Constant.JobFinishState.进行中.getValue());
                mAdapter.notifyDataSetChanged();
                SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .contentName("成功接收任务").build().show();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Posts the row's uuid with the 拒收 accept state. On success the row is removed from mList by
     * object rather than by index. If the hosting activity is a CarOrderWorkListActivity, it is
     * also asked to reload its own data.
     */
    private void refuse() {
        showDialog();
        Map<String, String> paramMap = new HashMap<>();
        WorkOrderAppointEntity entity = mList.get(mPosition);
        paramMap.put("uuid", entity.getUuid());
        paramMap.put("acceptState", Constant.JobAcceptState.拒收.getValue().toString());
        HttpUtils.getInstance().Post(mActivity, new JSONObject(paramMap).toString(), "https://api.carmanager.example:9443/web/api/trade/work/workOrderAppointReceive", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                mList.remove(entity);
                mAdapter.notifyDataSetChanged();
                SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .contentName("成功拒收任务").build().show();
                if (mActivity instanceof CarOrderWorkListActivity) {
                    ((CarOrderWorkListActivity) mActivity).getData();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the null checks in the network callbacks rely on this.
        unbinder.unbind();
    }

}
