/*
 * Shows a vertical, divided list of action labels in a popup, each label drawn centred in its own
 * colour. Tapping a row reports the action's name and position to the listener and closes the
 * popup; the cancel view only closes it. Callers fill the list either from entities or from plain
 * strings, which get the blue colour resource.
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

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.ActionListEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EnhanceActionWindow extends BaseWindow {

    private RecyclerView recyclerView;
    private TextView tvCancel;

    private RecyclerAdapter<ActionListEntity> mAdapter;
    /**
     * mList is the list given to the adapter, so every method here changes it in place rather than
     * replacing it.
     */
    private List<ActionListEntity> mList = new ArrayList<>();

    public EnhanceActionWindow(Activity mActivity) {
        super(mActivity);
        initView();
        initListener();
    }

    private EnhanceActionWindowListener enhanceActionWindowListener;

    private void initListener() {
        tvCancel.setOnClickListener(view -> {
            dismissWindow();
        });

        // The listener receives the row's action name and position; the popup closes whether or
        // not a listener is set.
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (enhanceActionWindowListener != null) {
                    enhanceActionWindowListener.action(mList.get(position).getActionName(), position);
                }
                dismissWindow();
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.enhance_action_layout, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        recyclerView = view.findViewById(R.id.recycler_view);

        mAdapter = new RecyclerAdapter<ActionListEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ActionListEntity item, int position) {
                TextView textView = holder.getView(R.id.tv_item_name);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                // getActionColor is used as a colour value, not a resource id, so callers pass
                // resolved colours.
                textView.setTextColor(item.getActionColor());
                textView.setText(item.getActionName());
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        initPopupWindow(view);
    }

    /**
     * A null list is ignored and the current actions stay; otherwise the contents are replaced and
     * the view refreshed.
     */
    public void setActions(List<ActionListEntity> actions) {
        if (actions == null) return;
        mList.clear();
        mList.addAll(actions);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each string becomes an action coloured with the blue resource, in input order, so row
     * positions match the list indexes.
     */
    public void setActionStrings(List<String> actions) {
        if (actions == null) return;
        mList.clear();
        for (String actionName : actions) {
            ActionListEntity action = new ActionListEntity(actionName, mActivity.getResources().getColor(R.color.blue));
            mList.add(action);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends without refreshing the adapter; call notifyDataSetChanged after one or more adds for
     * the rows to appear.
     */
    public void addAction(String actionName) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, mActivity.getResources().getColor(R.color.blue));
        mList.add(actionListEntity);
    }

    /**
     * color is a resolved colour value, as with getActionColor; this overload also leaves the
     * refresh to the caller.
     */
    public void addAction(String actionName, int color) {
        ActionListEntity actionListEntity = new ActionListEntity(actionName, color);
        mList.add(actionListEntity);
    }

    /**
     * Empties the list and refreshes at once, unlike addAction.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public void setEnhanceActionWindowListener(EnhanceActionWindowListener enhanceActionWindowListener) {
        this.enhanceActionWindowListener = enhanceActionWindowListener;
    }

    public interface EnhanceActionWindowListener {
        void action(String actionName, int position);
    }
}
