/*
 * Shows a read-only list of strings in a titled popup window. The title button only closes it, and
 * row taps have no handler. The constructor builds the views and adapter before attaching the
 * listener that uses them. setList refreshes the rows by replacing the contents of the list the
 * adapter reads.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择对话框
 */

public class ListWindow extends BaseWindow {
    private TextView tvTitle;
    private TextView tvTitleBt;
    private ListView listView;
    private List<String> mList = new ArrayList<>();
    private String titleName;
    /**
     * FULL sizes the popup to match its parent in both dimensions. Any other value uses the
     * one-argument initPopupWindow.
     */
    private int type;
    public static final int NORMAL = 0;
    public static final int FULL = 1;

    public ListWindow(Activity activity, String titleName, int type) {
        super(activity);
        this.titleName = titleName;
        this.type = type;
        initView();
        initListener();
    }

    private void initListener() {
        tvTitleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    private UniversalAdapter<String> mAdapter;

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_layout, null);
        tvTitle = view.findViewById(R.id.tv_title_name);
        tvTitleBt = view.findViewById(R.id.tv_title_bt);
        listView = view.findViewById(R.id.listview);
        tvTitle.setText(titleName);
        mAdapter = new UniversalAdapter<String>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_item_name, item);
            }
        };
        listView.setAdapter(mAdapter);
        if (type == FULL) {
            initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            initPopupWindow(view);
        }
    }

    public void setList(List<String> list) {
        // The strings are copied into mList, so later changes to the caller's list only show after
        // another setList call. The list must not be null, because addAll would throw after mList
        // has already been cleared.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
