/*
 * Shows a popup menu of actions for one row of a list and reports the chosen action back through
 * OperationActionWindowListener. The constructor builds the view, fills in three fixed entries and
 * then wires the click handlers. show() records which data row the menu is for, and every later
 * callback passes that stored position rather than the menu row that was tapped. Clicks are
 * dispatched on the entry's label text, and delete first asks for confirmation in a warning dialog
 * before toDelete is called.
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

public class OperationActionWindow extends BaseWindow {
    private RecyclerAdapter<ActionListEntity> mAdapter;
    private RecyclerView recyclerView;
    private List<ActionListEntity> mList = new ArrayList<>();
    private TextView tvCancel;
    private OperationActionWindowListener operationActionWindowListener;
    public static final String ADD = ":add";
    private final String UPDATE = ":update";
    private final String DELETE = ":delete";
    /**
     * Index of the data row the menu belongs to, set by show() and passed to every listener
     * callback.
     */
    private int mPosition;
    private String actionType;

    public OperationActionWindow(Activity mActivity, String actionType) {
        super(mActivity);
        this.actionType = actionType;
        // initView must run first, because initListener registers handlers on tvCancel and
        // mAdapter, which only exist once initView has created them.
        initView();
        initListener();
    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> {
            dismissWindow();
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the row inside the action menu and is used only to find the tapped
                // entry; the callbacks receive mPosition instead.
                ActionListEntity actionListEntity = mList.get(position);
                if (operationActionWindowListener != null) {
                    // Matching is on the label text, so an entry added through addAction with any
                    // other label falls through the switch and only closes the window.
                    switch (actionListEntity.getActionName()) {
                        case "查看详情":
                            operationActionWindowListener.toLookDetail(mPosition);
                            break;
                        case "修改":
                            operationActionWindowListener.toUpdate(mPosition);
                            break;
                        case "删除":
                            // Deletion is not reported yet; toDelete fires only if the user
                            // confirms in the dialog.
                            showDeleteDialog();
                            break;
                    }
                }
                // Runs after the switch, so the window closes on every entry click, even when no
                // listener is set.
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
                // Each row centres its label and colours it with the entry's own colour.
                TextView tv_item_name = (TextView) holder.getView(R.id.tv_item_name);
                tv_item_name.setGravity(Gravity.CENTER);
                tv_item_name.setTextColor(item.getActionColor());
                tv_item_name.setText(item.getActionName());
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        initPopupWindow(inflate);

        // The entries are added only after the adapter exists, because setActions ends by
        // refreshing through mAdapter.
        setActions();
    }

    private void showDeleteDialog() {
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("确定要删除该数据吗？").confirmName("确定").confirmListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (operationActionWindowListener != null) {
                    // Reads mPosition when the user confirms, so it reports the row most recently
                    // passed to show().
                    operationActionWindowListener.toDelete(mPosition);
                }
            }
        }).build().show();
    }

    private void setActions() {
        addAction("查看详情");
        addAction("修改");
        // Delete is the only default entry given an explicit colour; the other two get blue from
        // the one-argument addAction.
        addAction("删除", mActivity.getResources().getColor(R.color.red));
        notifyDataSetChanged();
    }

    private void addAction(String actionName) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, mActivity.getResources().getColor(R.color.blue));
        mList.add(actionListEntity);
    }

    /**
     * Does not refresh the adapter; call notifyDataSetChanged afterwards for the new entry to
     * appear.
     */
    public void addAction(String actionName, int actionColor) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, actionColor);
        mList.add(actionListEntity);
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

    public interface OperationActionWindowListener {
        void toLookDetail(int Position);

        void toUpdate(int Position);

        void toDelete(int Position);
    }

    /**
     * With no listener, or null, entry clicks only close the window.
     */
    public void setEnhanceActionWindowListener(OperationActionWindowListener listener) {
        operationActionWindowListener = listener;
    }

}
