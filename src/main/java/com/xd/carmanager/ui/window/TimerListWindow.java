/*
 * Shows a popup with a title, a close button and a list of training-record summaries placed
 * between a header and a footer view. The type given to the constructor picks a full-screen popup
 * (FULL) or BaseWindow's default size. setList replaces the rows and refreshes the adapter, and
 * the title button dismisses the window.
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
import com.xd.carmanager.mode.TrainingRecordDetail;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TimerListWindow extends BaseWindow {
    //普通
    public static final int NORMAL = 0;
    //全屏
    public static final int FULL = 1;

    private View view_top;
    private View view_bottom;
    private TextView tvTopText;
    private TextView tvTopTime;
    private TextView tvBottomText;
    private TextView tvBottomTime;
    private TextView tvTitle;
    private TextView tvTitleBt;
    private ListView listView;
    private List<TrainingRecordDetail> mList = new ArrayList<>();
    private String titleName;
    private UniversalAdapter<TrainingRecordDetail> mAdapter;
    /**
     * Only FULL selects full-screen. Any other value, such as NORMAL or 5, takes the default
     * initPopupWindow(view) path.
     */
    private int type = 0;

    public TimerListWindow(Activity mActivity, String titleName, int type) {
        super(mActivity);
        // Both fields are assigned before initView, which reads titleName and type.
        this.titleName = titleName;
        this.type = type;
        initView();
        initListener();
    }

    private void initListener() {
        tvTitleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWindow();
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_not_line_layout, null);
        tvTitle = view.findViewById(R.id.tv_title_name);
        tvTitleBt = view.findViewById(R.id.tv_title_bt);
        listView = view.findViewById(R.id.listview);
        tvTitle.setText(titleName);
        //上下的内容将需要的view进行添加
        view_top = LayoutInflater.from(mActivity).inflate(R.layout.list_top_layout, null);
        view_bottom = LayoutInflater.from(mActivity).inflate(R.layout.list_bottom_layout, null);
        tvTopText = view_top.findViewById(R.id.top_text_data);
        tvTopTime = view_top.findViewById(R.id.tv_top_time);
        tvBottomText = view_bottom.findViewById(R.id.bottom_text_data);
        tvBottomTime = view_bottom.findViewById(R.id.tv_bottom_time);

        // The header and footer are added before setAdapter, since older Android versions of
        // ListView reject addHeaderView once an adapter is set.
        listView.addHeaderView(view_top);
        listView.addFooterView(view_bottom);

        mAdapter = new UniversalAdapter<TrainingRecordDetail>(mActivity, mList, R.layout.list_center_layout) {

            @Override
            public void convert(UniversalViewHolder holder, int position, TrainingRecordDetail s) {
                // Each middle row shows only the record's summary text.
                holder.setText(R.id.center_text_data, s.getSummary());
            }
        };
        listView.setAdapter(mAdapter);
        if (type == FULL) {
            initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            initPopupWindow(view);
        }

    }

    /**
     * The parameter shadows the field, hence this.mList. The rows are copied into the window's own
     * list, so later changes to the caller's list are not shown.
     */
    public void setList(List<TrainingRecordDetail> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }
}
