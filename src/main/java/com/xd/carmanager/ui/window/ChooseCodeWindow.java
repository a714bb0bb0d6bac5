/*
 * Shows a popup grid of plate-number province codes. The constructor inflates the layout, fills
 * the grid from the fixed list through a UniversalAdapter, and hands the view to initPopupWindow.
 * Tapping a cell closes the window and then passes that code to the listener, if one is set;
 * cancel only closes the window.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * 选择车牌省份简称
 * Tapping a code closes the window and reports it.
 */
public class ChooseCodeWindow extends BaseWindow {

    /**
     * Grid cells follow this list's order, and the click position indexes the list directly, so
     * the two stay in step.
     */
    private final List<String> codeList = Arrays.asList("京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
            "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼");
    private OnChooseCodeListener onChooseCodeListener;

    public ChooseCodeWindow(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        super((Activity) context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.choose_code_window_layout, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setAdapter(new UniversalAdapter<String>(mActivity, codeList, R.layout.code_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_code, item);
            }
        });
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            // The window is dismissed first, so the listener runs after it has closed.
            dismissWindow();
            if (onChooseCodeListener != null) {
                onChooseCodeListener.onText(codeList.get(position));
            }
        });
        tvCancel.setOnClickListener(v -> dismissWindow());
        initPopupWindow(view);
    }

    public void setOnChooseCodeListener(OnChooseCodeListener onChooseCodeListener) {
        this.onChooseCodeListener = onChooseCodeListener;
    }

    public interface OnChooseCodeListener {
        void onText(String code);
    }
}
