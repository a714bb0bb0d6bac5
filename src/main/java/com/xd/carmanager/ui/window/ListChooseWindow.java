package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表选择对话框
 * Tapping a row closes the window and reports the row's text and its position in the list given to
 * setData.
 */
public class ListChooseWindow extends BaseWindow {

    private TextView tvTitle;
    private TextView tvCancel;
    private ListView listView;
    private List<String> mList = new ArrayList<>();
    private UniversalAdapter<String> mAdapter;
    private OnSelectorDataListener onSelectorDataListener;

    public ListChooseWindow(Context context) {
        this(context, "请选择");
    }

    /**
     * The context must be an Activity, since the window dims the activity it is shown over.
     */
    public ListChooseWindow(Context context, String titleName) {
        super((Activity) context);
        initView(titleName);
        initListener();
    }

    private void initView(String titleName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_choose_window_layout, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title_name);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        listView = (ListView) view.findViewById(R.id.listview);
        tvTitle.setText(titleName);
        mAdapter = new UniversalAdapter<String>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_item_name, item);
            }
        };
        listView.setAdapter(mAdapter);
        initPopupWindow(view);
    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> dismissWindow());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismissWindow();
            if (onSelectorDataListener != null) {
                onSelectorDataListener.onSelector(mList.get(position), position);
            }
        });
    }

    /**
     * Replaces the rows. They are copied, so later changes to the caller's list are not shown.
     */
    public void setData(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnSelectorDataListener(OnSelectorDataListener onSelectorDataListener) {
        this.onSelectorDataListener = onSelectorDataListener;
    }

    public interface OnSelectorDataListener {
        void onSelector(String data, int position);
    }
}
