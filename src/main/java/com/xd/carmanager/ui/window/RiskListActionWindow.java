/*
 * Shows a popup menu of actions for one row of a risk list and reports the chosen action through
 * RiskActionWindowListener. The menu starts empty. The caller fills it with addAction and can
 * empty it with clearAction, and the adapter is refreshed after every change. show() stores the
 * data row the menu is for, and every callback receives that stored position. Entries are
 * dispatched on their label text, and delete goes through a confirmation dialog before toDelete is
 * called.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.ActionListEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.List;

public class RiskListActionWindow extends BaseWindow {
    private RecyclerAdapter<ActionListEntity> mAdapter;
    private RecyclerView recyclerView;
    private List<ActionListEntity> mList = new ArrayList<>();
    private TextView tvCancel;
    private RiskActionWindowListener riskActionWindowListener;
    public static final String CONFIRM = ":confirm";
    private final String UPDATE = ":update";
    private final String DELETE = ":delete";
    /**
     * Index of the data row the menu belongs to, set by show() and used in every callback.
     */
    private int mPosition;
    private String actionType;

    /**
     * Same as the two-argument constructor except that actionType stays null.
     */
    public RiskListActionWindow(Activity mActivity) {
        super(mActivity);
        initView();
        initListener();
    }

    public RiskListActionWindow(Activity mActivity, String actionType) {
        super(mActivity);
        this.actionType = actionType;
        initView();
        // initView must come first, because initListener attaches handlers to tvCancel and
        // mAdapter, which initView creates.
        initListener();
    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> {
            dismissWindow();
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the action menu and only selects the tapped entry; the listener
                // is given mPosition.
                ActionListEntity actionListEntity = mList.get(position);
                if (riskActionWindowListener != null) {
                    // Labels must match these strings exactly; any other label skips the switch
                    // and only closes the window. "清单确认" is the one entry that maps to toConfirm.
                    switch (actionListEntity.getActionName()) {
                        case "查看详情":
                            riskActionWindowListener.toLookDetail(mPosition);
                            break;
                        case "清单确认":
                            riskActionWindowListener.toConfirm(mPosition);
                            break;
                        case "修改":
                            riskActionWindowListener.toUpdate(mPosition);
                            break;
                        case "删除":
                            // toDelete is deferred until the user confirms in the dialog.
                            showDeleteDialog();
                            break;
                    }
                }
                // Runs after the switch, so the window closes on every click, with or without a
                // listener.
                dismissWindow();
            }
        });
    }

    private void initView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.enhance_action_layout, null);
        tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        mAdapter = new RecyclerAdapter<ActionListEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ActionListEntity item, int pos) {
                // Each row shows its label centred, in the colour stored on the entry.
                TextView tv_item_name = (TextView) holder.getView(R.id.tv_item_name);
                tv_item_name.setGravity(Gravity.CENTER);
                tv_item_name.setTextColor(item.getActionColor());
                tv_item_name.setText(item.getActionName());
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // No entries are added here; the menu stays empty until the caller calls addAction.
        initPopupWindow(inflate);
    }

    private void showDeleteDialog() {
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("确定要删除该数据吗？").confirmName("确定").confirmListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (riskActionWindowListener != null) {
                    // mPosition is read at confirmation time, so it is the row most recently
                    // passed to show().
                    riskActionWindowListener.toDelete(mPosition);
                }
            }
        }).build().show();
    }

    private void addAction(String actionName) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, mActivity.getResources().getColor(R.color.blue));
        mList.add(actionListEntity);
    }


    /**
     * Refreshes the adapter on every call, so adding three entries redraws three times. Duplicate
     * labels are accepted, and a duplicate of a matched label fires the same callback.
     */
    public void addAction(String actionName, int actionColor) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, actionColor);
        mList.add(actionListEntity);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing and refilling before show() lets one window offer different entries for different
     * rows.
     */
    public void clearAction() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The row index is stored after the window opens and is read only when an entry or the delete
     * confirmation is tapped.
     */
    public void show(View view, int position) {
        super.showWindow(view);
        mPosition = position;
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public interface RiskActionWindowListener {
        void toConfirm(int Position);

        void toLookDetail(int Position);

        void toUpdate(int Position);

        void toDelete(int Position);
    }

    /**
     * With no listener set, or null passed, taps only close the window and a confirmed delete
     * reports nothing.
     */
    public void setEnhanceActionWindowListener(RiskActionWindowListener listener) {
        riskActionWindowListener = listener;
    }
}
