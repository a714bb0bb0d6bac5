/*
 * Shows a multi-choice list in a popup window. Each name from setList becomes a ListChooseEntity
 * whose chosen flag flips when its row is tapped and is drawn as the selected state of a check
 * image. The title button closes the window and reports the chosen rows' indices and entities to
 * an OnSendDataListener. setReviewList pre-marks rows by name, so it only works after setList. The
 * constructor builds the views before attaching listeners, because the listeners use the views and
 * adapter that initView creates.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.ListChooseEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 多选列表选择对话框
 */

public class ListMoreWindow extends BaseWindow {
    private TextView tvTitle;
    private TextView tvTitleBt;
    private ListView listView;
    /**
     * Backing list shared with the adapter. Entities are changed in place, and the adapter is
     * notified after each change.
     */
    private List<ListChooseEntity> mList = new ArrayList<>();
    private String titleName;
    /**
     * FULL makes the popup match its parent in both dimensions. Any other value uses the
     * one-argument initPopupWindow.
     */
    private int type;
    public static final int NORMAL = 0;
    public static final int FULL = 1;

    public ListMoreWindow(Activity activity, String titleName, int type) {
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
                // The window is dismissed first, then the choices are read from mList. For rows
                // [A, B, C] with B and C tapped, the listener gets indices {1, 2} and entities [B,
                // C]. The index set is a HashSet, so its iteration order is not guaranteed, while
                // the entity list keeps row order.
                dismissWindow();
                Set<Integer> position = new HashSet<>();
                List<ListChooseEntity> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ListChooseEntity entity = mList.get(i);
                    if (entity.isChoose()) {
                        list.add(entity);
                        position.add(i);
                    }
                }
                if (onSendDataListener != null) {
                    onSendDataListener.onData(position, list);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListChooseEntity entity = mList.get(position);
                // Each tap toggles the row, so a second tap unselects it.
                entity.setChoose(!entity.isChoose());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private UniversalAdapter<ListChooseEntity> mAdapter;

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_layout, null);
        tvTitle = view.findViewById(R.id.tv_title_name);
        tvTitleBt = view.findViewById(R.id.tv_title_bt);
        listView = view.findViewById(R.id.listview);
        tvTitle.setText(titleName);
        mAdapter = new UniversalAdapter<ListChooseEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, ListChooseEntity item) {
                ImageView cbView = holder.getView(R.id.cb_view);
                cbView.setVisibility(View.VISIBLE);
                // The check image's selected state mirrors the entity flag, and the layout decides
                // how each state is drawn.
                cbView.setSelected(item.isChoose());
                holder.setText(R.id.tv_item_name, item.getName());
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
        // A null list keeps the current rows, while an empty list clears them. Every new row
        // starts unchosen, so earlier choices are discarded.
        if (list == null) {
            return;
        }
        mList.clear();
        for (String str : list) {
            ListChooseEntity entity = new ListChooseEntity();
            entity.setChoose(false);
            entity.setName(str);
            mList.add(entity);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setReviewList(List<String> list) {
        // A null or empty input, or having no rows, leaves the current choices untouched.
        // Otherwise a row is chosen exactly when its name is in the input and unchosen when it is
        // not. For example, rows [A, B, C] with input [C, X] mark only C. Rows with the same name
        // are all marked together.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (mList.size() <= 0) {
            return;
        }
        for (ListChooseEntity entity : mList) {
            if (list.contains(entity.getName())) {
                entity.setChoose(true);
            } else {
                entity.setChoose(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private OnSendDataListener onSendDataListener;

    public void setOnSendDataListener(OnSendDataListener onSendDataListener) {
        this.onSendDataListener = onSendDataListener;
    }

    public interface OnSendDataListener {
        public void onData(Set<Integer> position, List<ListChooseEntity> list);
    }
}
