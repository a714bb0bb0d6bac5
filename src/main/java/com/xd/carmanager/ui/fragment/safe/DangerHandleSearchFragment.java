/*
 * Provides a risk filter panel with a department-name field, a single-choice grade grid, and start
 * and end date fields. Grid taps store typePosition and redraw the grid. One shared date picker
 * writes to whichever date field opened it, tracked by isStart. Confirm collects only the
 * filled-in criteria into a string map and hands it to the listener set through
 * setDangerHandleSearchFragmentListener, and reset clears every field and the grade choice. The
 * fragment never sends a search itself.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患处理搜索
 */
public class DangerHandleSearchFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.edit_dept_name)
    EditText editDeptName;
    @BindView(R.id.grid_view_type)
    GridView gridViewType;
    @BindView(R.id.text_reset)
    TextView textReset;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.text_start_date)
    TextView textStartDate;
    @BindView(R.id.text_end_date)
    TextView textEndDate;
    private UniversalAdapter<String> typeAdapter;
    /**
     * Grade labels in ascending order; an item's index plus one becomes the riskItemGrade value.
     */
    private List<String> typeList = Arrays.asList("低风险", "一般风险", "较大风险", "重大风险");
    /**
     * Index of the selected grade in typeList, or -1 when none is chosen.
     */
    private int typePosition = -1;
    private TimePickerView pvTime;
    /**
     * Set just before the picker is shown, so onTimeSelect knows which date field to fill.
     */
    private boolean isStart;
    private DangerHandleSearchFragmentListener dangerHandleSearchFragmentListener;

    public static DangerHandleSearchFragment newInstance() {
        Bundle args = new Bundle();
        DangerHandleSearchFragment fragment = new DangerHandleSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.danger_handle_search_window_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        // Makes the panel consume taps on its empty areas, so they do not reach views underneath
        // it.
        view.setClickable(true);
        return view;
    }

    private void initListener() {
        // Single choice only: tapping another item moves the highlight there, and tapping the
        // selected item again keeps it selected.
        gridViewType.setOnItemClickListener((parent, view, position, id) -> {
            typePosition = position;
            typeAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        typeAdapter = new UniversalAdapter<String>(mActivity, typeList, R.layout.tag_grid_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, String item) {
                TextView textName = (TextView) holder.getView(R.id.text_name);
                textName.setText(item);
                // The adapter redraws every cell on notifyDataSetChanged, so this comparison alone
                // decides which cell is highlighted.
                if (typePosition == position) {
                    textName.setTextColor(Color.parseColor("#2E56A1"));
                    textName.setBackground(getResources().getDrawable(R.drawable.blue_line_round_danger_bg));
                } else {
                    textName.setTextColor(getMyColor(R.color.textTitleColor));
                    textName.setBackground(getResources().getDrawable(R.drawable.gray_round_danger_bg));
                }
            }
        };
        gridViewType.setAdapter(typeAdapter);
        // The booleans in setType show only year, month and day, and the chosen date is written as
        // yyyy-MM-dd text into the field picked by isStart.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    textStartDate.setText(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    textEndDate.setText(DateUtils.format_yyyy_MM_dd(date));
                }
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.text_reset, R.id.text_confirm, R.id.text_start_date, R.id.text_end_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_confirm:
                confirm();
                break;
            case R.id.text_end_date:
                isStart = false;
                pvTime.show();
                break;
            case R.id.text_reset:
                resetData();
                break;
            case R.id.text_start_date:
                isStart = true;
                pvTime.show();
                break;
        }
    }

    /**
     * Clears the inputs and the grade highlight but does not notify the listener; the caller
     * receives new criteria only on confirm.
     */
    private void resetData() {
        typePosition = -1;
        textEndDate.setText("");
        textStartDate.setText("");
        editDeptName.setText("");
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Dates go into the map only as a pair, so if just one of start or end is filled, neither is
     * sent. The grade goes out as position plus one: the third label, index 2, gives "3". An empty
     * map is still delivered when nothing is filled in, and nothing happens if no listener was
     * set.
     */
    private void confirm() {
        Map<String, String> map = new HashMap<>();
        String deptName = editDeptName.getText().toString();
        String startDate = textStartDate.getText().toString();
        String endDate = textEndDate.getText().toString();
        if (!StringUtlis.isEmpty(deptName)) {
            map.put("deptName", deptName);
        }
        if (!StringUtlis.isEmpty(startDate) && !StringUtlis.isEmpty(endDate)) {
            map.put("riskItemCompletionStartDate", startDate);
            map.put("riskItemCompletionEndDate", endDate);
        }
        if (typePosition != -1) {
            map.put("riskItemGrade", (typePosition + 1) + "");
        }
        if (dangerHandleSearchFragmentListener != null) {
            dangerHandleSearchFragmentListener.onParams(map);
        }
    }

    /**
     * Receives the criteria map built by confirm; keys appear only for criteria that were filled
     * in.
     */
    public interface DangerHandleSearchFragmentListener {
        void onParams(Map<String, String> params);
    }

    public void setDangerHandleSearchFragmentListener(DangerHandleSearchFragmentListener dangerHandleSearchFragmentListener) {
        this.dangerHandleSearchFragmentListener = dangerHandleSearchFragmentListener;
    }
}
