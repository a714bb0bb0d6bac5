/*
 * Shows question numbers in a six-column grid popup, each cell labelled with its position plus
 * one. The selected cell gets a green outline; every other cell is filled green or red by its
 * correctResult. Tapping a cell only moves the selection, and the title button closes the popup
 * and reports the selected position to the listener. The back view closes it without reporting.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.ExamStudentPlanDetailEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamNumberListChooseWindow extends BaseWindow {

    private TextView tvTitle;
    private TextView tvBack;
    private TextView tvTitleBt;
    private RecyclerView recycler_list;
    private RecyclerAdapter<ExamStudentPlanDetailEntity> mAdapter;
    private List<ExamStudentPlanDetailEntity> mList = new ArrayList<>();

    private OnExamNumSelectedListener onExamNumSelectedListener;

    private boolean showResult = true;

    /**
     * Zero-based adapter position of the highlighted cell; showWindow sets it and item taps change
     * it.
     */
    private int selectedNum;

    public ExamNumberListChooseWindow(Activity activity, List<ExamStudentPlanDetailEntity> list) {
        super(activity);
        mList = list;

        initView();
        initListener();
    }


    /**
     * The selection is set after the popup is shown and then the grid is redrawn, so the highlight
     * matches the passed position.
     */
    public void showWindow(View view, int selectedNum) {
        super.showWindow(view);
        this.selectedNum = selectedNum;
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        tvTitleBt.setOnClickListener(view -> {
            dismissWindow();
            onExamNumSelectedListener.onSelected(selectedNum);
        });
        tvBack.setOnClickListener(view -> {
            dismissWindow();
        });
        // Tapping changes only the highlight; nothing is reported until the title button is
        // pressed.
        mAdapter.setOnItemClickListener((view, position) -> {
            selectedNum = position;
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.exam_number_list_layout, null);
        tvTitle = view.findViewById(R.id.tv_title_name);
        tvBack = view.findViewById(R.id.tv_back);
        tvTitleBt = view.findViewById(R.id.tv_title_bt);
        recycler_list = view.findViewById(R.id.recycler_list);

        mAdapter = new RecyclerAdapter<ExamStudentPlanDetailEntity>(mActivity, mList, R.layout.exam_number_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ExamStudentPlanDetailEntity item, int position) {
                TextView textView = holder.getView(R.id.tv_item_name);
                // Labels are one-based: position 0 shows "1".
                holder.setText(R.id.tv_item_name, (position + 1) + "");
                if (selectedNum == position) {
                    textView.setTextColor(mActivity.getResources().getColor(R.color.textContentColor));
                    textView.setBackgroundResource(R.drawable.exam_green_circle);
                } else {
                    textView.setTextColor(mActivity.getResources().getColor(R.color.white));
                    // Only correctResult equal to 1 counts as correct and shows green; any other
                    // value shows red.
                    if (item.getCorrectResult().equals(1)) {
                        textView.setBackgroundResource(R.drawable.exam_result_green_background_circle);
                    } else {
                        textView.setBackgroundResource(R.drawable.exam_result_red_background_circle);
                    }
                }
            }
        };
        // Six columns, so 14 items fill two full rows and leave two cells in a third.
        recycler_list.setLayoutManager(new GridLayoutManager(mActivity, 6));
        recycler_list.setAdapter(mAdapter);
        initPopupWindow(view);
    }

    /**
     * The constructor stores the caller's list itself as mList, so the copy comes first: setList
     * with that same list would otherwise be cleared before being re-added and leave the grid
     * empty.
     */
    public void setList(List<ExamStudentPlanDetailEntity> list) {
        List<ExamStudentPlanDetailEntity> copy = new ArrayList<>(list);
        mList.clear();
        mList.addAll(copy);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnSendDataListener(OnExamNumSelectedListener listener) {
        this.onExamNumSelectedListener = listener;
    }

    public interface OnExamNumSelectedListener {
        void onSelected(int selectedNum);
    }
}
