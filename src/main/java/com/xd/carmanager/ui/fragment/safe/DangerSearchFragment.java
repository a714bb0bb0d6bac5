/*
 * Builds a filter panel for risk-check searches from a department name field, start and end date
 * pickers, a grid of risk point types loaded from a dictionary request, and a fixed grid of five
 * check cycles. The grid selection is held only in typePosition and cyclePosition. Each tap stores
 * the index and redraws the adapter, so convert highlights that cell. One time picker serves both
 * date fields and writes into whichever one isStart names. Confirm turns the filled-in fields into
 * a parameter map and hands it to the listener. Reset clears the fields and selections without
 * calling the listener.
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerSearchFragment extends BaseFragment {
    @BindView(R.id.edit_dept_name)
    EditText editDeptName;
    @BindView(R.id.text_start_date)
    TextView textStartDate;
    @BindView(R.id.text_end_date)
    TextView textEndDate;
    @BindView(R.id.grid_view_type)
    GridView gridViewType;
    @BindView(R.id.grid_view_cycle)
    GridView gridViewCycle;

    private UniversalAdapter<String> cycleAdapter;
    private UniversalAdapter<DictEntity> typeAdapter;
    /**
     * The order matters because confirm sends position + 1 as the cycle code, so reordering or
     * inserting labels changes the codes that are sent.
     */
    private List<String> cycleList = Arrays.asList("每天", "每周", "每旬", "每月", "每季");
    /**
     * getRiskPointType clears and refills this list in place, and confirm reads it by index, so
     * its order must match the grid positions.
     */
    private List<DictEntity> typeList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * True when the picker was opened from the start date field and false for the end date.
     * onClick sets it just before pvTime.show(), and the selection callback reads it.
     */
    private boolean isStart;
    private TimePickerView pvTime;
    /**
     * -1 means nothing is selected. Confirm leaves out the matching parameter in that case, and
     * resetData puts -1 back.
     */
    private int cyclePosition = -1, typePosition = -1;
    /**
     * May be null, in which case confirm builds the map but delivers it nowhere.
     */
    private DangerSearchFragmentListener dangerSearchFragmentListener;


    /**
     * The arguments bundle is empty, so the fragment takes no input.
     */
    public static DangerSearchFragment newInstance() {
        Bundle args = new Bundle();
        DangerSearchFragment fragment = new DangerSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.danger_search_window_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getRiskPointType();
        initListener();
        // Consume touches so they don't reach the views underneath
        view.setClickable(true);
        return view;
    }

    /**
     * Selection is single-choice. Tapping another cell replaces the stored index, and tapping the
     * same cell again keeps it selected. Only resetData clears a selection.
     */
    private void initListener() {
        gridViewType.setOnItemClickListener((parent, view, position, id) -> {
            typePosition = position;
            typeAdapter.notifyDataSetChanged();
        });
        gridViewCycle.setOnItemClickListener((parent, view, position, id) -> {
            cyclePosition = position;
            cycleAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        // convert compares each cell's position with typePosition to choose the highlighted or the
        // plain style. Both branches set the text color and the background, so clearing a
        // selection only needs a redraw.
        typeAdapter = new UniversalAdapter<DictEntity>(mActivity, typeList, R.layout.tag_grid_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, DictEntity entity) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(entity.getValue());

                if (typePosition == position) {
                    text_name.setTextColor(Color.parseColor("#2E56A1"));
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_line_round_danger_bg));
                } else {
                    text_name.setTextColor(getMyColor(R.color.textTitleColor));
                    text_name.setBackground(getResources().getDrawable(R.drawable.gray_round_danger_bg));
                }
            }
        };
        // Same styling rule as the type grid, keyed on cyclePosition.
        cycleAdapter = new UniversalAdapter<String>(mActivity, cycleList, R.layout.tag_grid_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, String value) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(value);

                if (cyclePosition == position) {
                    text_name.setTextColor(Color.parseColor("#2E56A1"));
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_line_round_danger_bg));
                } else {
                    text_name.setTextColor(getMyColor(R.color.textTitleColor));
                    text_name.setBackground(getResources().getDrawable(R.drawable.gray_round_danger_bg));
                }
            }
        };
        gridViewType.setAdapter(typeAdapter);
        gridViewCycle.setAdapter(cycleAdapter);
        // setType turns on only year, month and day. The picked date is formatted by
        // DateUtils.format_yyyy_MM_dd into the field chosen by isStart.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    textStartDate.setText(DateUtils.format_yyyy_MM_dd(date));
                } else {
                    textEndDate.setText(DateUtils.format_yyyy_MM_dd(date));
                }
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))//确定按钮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))//标题背景颜色
                .build();
    }

    /**
     * Asks for dictionary entries of type risk_point_type. On success the data array is parsed
     * into DictEntity objects that replace typeList's contents, and the grid is redrawn. On error
     * the list is left as it was.
     */
    private void getRiskPointType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "risk_point_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet-service.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                typeList.clear();
                typeList.addAll(JSON.parseArray(body.optString("data"), DictEntity.class));
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.text_start_date, R.id.text_end_date, R.id.text_reset, R.id.text_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_start_date:
                // Must be set before show so the selection callback fills the start field.
                isStart = true;
                pvTime.show();
                break;
            case R.id.text_end_date:
                isStart = false;
                pvTime.show();
                break;
            case R.id.text_reset:
                resetData();
                break;
            case R.id.text_confirm:
                confirm();
                break;
        }
    }

    /**
     * Clears the inputs and the selections locally only. The listener is not called, so the host
     * gets new filters only on confirm.
     */
    private void resetData() {
        cyclePosition = -1;
        typePosition = -1;
        textEndDate.setText("");
        textStartDate.setText("");
        editDeptName.setText("");
        cycleAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Each filter is added only when it is set, so an empty form produces an empty map. Example:
     * with no department, a start date but no end date, cycle position 1 and type position 0, the
     * map holds riskCheckCycle "2" and the code of typeList's first entry, with no date keys.
     */
    private void confirm() {
        Map<String, String> params = new HashMap<>();
        String deptName = editDeptName.getText().toString();
        String startDate = textStartDate.getText().toString();
        String endDate = textEndDate.getText().toString();

        if (!StringUtlis.isEmpty(deptName)) {
            params.put("deptName", deptName);
        }
        // The date range is sent only as a pair, and a single date on its own is dropped.
        if (!StringUtlis.isEmpty(startDate) && !StringUtlis.isEmpty(endDate)) {
            params.put("riskCheckStartDate", startDate);
            params.put("riskCheckEndDate", endDate);
        }
        if (cyclePosition != -1) {
            // Cycle codes are 1-based
            params.put("riskCheckCycle", cyclePosition + 1 + "");
        }
        if (typePosition != -1) {
            // typePosition indexes typeList in grid order.
            DictEntity dictEntity = typeList.get(typePosition);
            params.put("riskPointTypeCode", dictEntity.getCode());
        }
        if (dangerSearchFragmentListener != null) {
            dangerSearchFragmentListener.onParams(params);
        }
    }

    /**
     * Replaces any earlier listener. Set it before the user can press confirm.
     */
    public void setDangerSearchFragmentListener(DangerSearchFragmentListener dangerSearchFragmentListener) {
        this.dangerSearchFragmentListener = dangerSearchFragmentListener;
    }

    /**
     * Receives the map built by confirm. Its possible keys are deptName, riskCheckStartDate,
     * riskCheckEndDate, riskCheckCycle and riskPointTypeCode, each present only when set.
     */
    public interface DangerSearchFragmentListener {
        void onParams(Map<String, String> params);
    }
}
