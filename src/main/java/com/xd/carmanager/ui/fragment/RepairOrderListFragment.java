/*
 * Shows a list of repair orders in a RecyclerView with pull-to-refresh, and each row has a cancel
 * control that asks for confirmation. The list is filled locally with five null entries, and both
 * refresh gestures finish at once without loading anything. Tapping a row opens
 * RepairInfoActivity. Confirming the dialog calls cancelOrder with that row's entity.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.InformationReportEntity;
import com.xd.carmanager.ui.activity.toBeDeleted.RepairInfoActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderListFragment extends BaseFragment {

    @BindView(R.id.repair_rlv)
    RecyclerView repairRlv;
    @BindView(R.id.repair_trl)
    TwinklingRefreshLayout repairTrl;
    Unbinder unbinder;

    private RecyclerAdapter<InformationReportEntity> mAdapter;
    /**
     * Shared with mAdapter; initData adds to it right after the adapter is created in initView.
     */
    private List<InformationReportEntity> mList = new ArrayList<>();

    /**
     * Stores type in the arguments bundle under the key "type".
     */
    public static RepairOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RepairOrderListFragment fragment = new RepairOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initView creates mAdapter, which initListener needs. initListener runs last, so its
        // refresh listener is registered after the one initView sets.
        initView();
        initData();
        initListener();

        return view;
    }

    private void initListener() {

        repairTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh and load-more finish immediately, so the indicators close without any
                // request.
                repairTrl.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                repairTrl.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same screen, and no row data is put in the intent.
                startActivity(new Intent(mActivity, RepairInfoActivity.class));
            }
        });
    }

    private void initData() {
        // Five null entries give five rows, so convert receives a null entity for each one.
        for (int i = 0; i < 5; i++) {
            mList.add(null);
        }
    }

    private void initView() {
        // This listener only calls the superclass methods; initListener registers another one
        // afterwards.
        repairTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });

        mAdapter = new RecyclerAdapter<InformationReportEntity>(mActivity, mList, R.layout.repair_list_layout) {
            @Override
            protected void convert(ViewHolder holder, InformationReportEntity informationReportEntity, int position) {
                // A new click listener is set each time a row is bound and captures that row's
                // entity, so a recycled view acts on the entity it currently shows.
                TextView tvCancel = (TextView) holder.getView(R.id.tv_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelDialog(informationReportEntity);
                    }
                });

            }
        };
        repairRlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        repairRlv.setAdapter(mAdapter);

        initProgress(repairTrl);
    }

    /**
     * Warning dialog with cancel and confirm buttons; both dismiss it, and only confirm goes on to
     * cancelOrder with the captured entity.
     */
    private void showCancelDialog(InformationReportEntity informationReportEntity) {
        SweetAlertDialog cancelDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        cancelDialog.setTitleText("系统提示")
                .setContentText("确认要取消该维修单不再继续等待了吗？")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        cancelDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        cancelDialog.dismiss();
                        cancelOrder(informationReportEntity);
                    }
                })
                .show();
    }

    private void cancelOrder(InformationReportEntity informationReportEntity) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields on teardown.
        unbinder.unbind();
    }
}
