/*
 * Shows one driving-log record passed in the intent under "data". Its fields appear as a vertical
 * list of labelled rows. Each of the three trip stages (before, during, after) shows either a sign
 * time with a tap-able check icon, or a plain label when that stage has no sign state. Tapping a
 * stage's icon opens CarRecordDetailActivity with that stage's code and the log's uuid. initView
 * must run before initData, because initView reads the entity and creates the adapter that
 * initData fills.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.mode.KeyValue;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class CarLogDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.car_code)
    TextView carCode;
    @BindView(R.id.tv_xing_che_qian)
    TextView tvXingCheQian;
    @BindView(R.id.car_start_state)
    TextView carStartState;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_check_type_qian)
    ImageView ivCheckTypeQian;
    @BindView(R.id.tv_xing_che_zhong)
    TextView tvXingCheZhong;
    @BindView(R.id.car_run_state)
    TextView carRunState;
    @BindView(R.id.tv_run_time)
    TextView tvRunTime;
    @BindView(R.id.iv_check_type_zhong)
    ImageView ivCheckTypeZhong;
    @BindView(R.id.tv_xing_che_hou)
    TextView tvXingCheHou;
    @BindView(R.id.car_end_state)
    TextView carEndState;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_check_type_hou)
    ImageView ivCheckTypeHou;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Rows of label/value pairs. The adapter keeps a reference to mList, so initData adds to it in
     * place.
     */
    private RecyclerAdapter<KeyValue> mAdapter;
    private List<KeyValue> mList = new ArrayList<>();
    /**
     * Read from the intent in initView. The initView code and initData both dereference it without
     * a null check.
     */
    private DrivingLogEntity logEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_log_detail);
        ButterKnife.bind(this);
        // Order matters: initView sets logEntity and mAdapter, and initData uses both.
        initView();
        initData();
    }

    private void initData() {
        // Fourteen rows in a fixed display order. Values are passed through as-is, and empty ones
        // are replaced only when a row is bound.
        mList.add(new KeyValue("车牌号码", logEntity.getCarPlateNo()));
        mList.add(new KeyValue("货物类型", logEntity.getCarType()));
        mList.add(new KeyValue("天气情况", logEntity.getWeather()));
        mList.add(new KeyValue("起运日期", logEntity.getBeginDate()));
        mList.add(new KeyValue("到达日期", logEntity.getEndDate()));
        mList.add(new KeyValue("实际载重", logEntity.getActualWeight()));
        mList.add(new KeyValue("起运地点", logEntity.getBeginLocation()));
        mList.add(new KeyValue("到达地点", logEntity.getEndLocation()));
        mList.add(new KeyValue("中间停靠", logEntity.getStopLocations()));
        mList.add(new KeyValue("行驶里程", logEntity.getDrivenDistance()));
        mList.add(new KeyValue("押运员姓名", logEntity.getEscort()));
        mList.add(new KeyValue("货物名称", logEntity.getGoodsName()));
        mList.add(new KeyValue("类/项", logEntity.getGoodsGenre()));
        mList.add(new KeyValue("备注信息", logEntity.getRemark()));
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {

        // Precondition: the intent must carry a serializable DrivingLogEntity under "data", or the
        // later calls on logEntity throw.
        logEntity = (DrivingLogEntity) getIntent().getSerializableExtra("data");

        mAdapter = new RecyclerAdapter<KeyValue>(mActivity, mList, R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValue keyValue, int position) {
                holder.setText(R.id.tv_key, keyValue.getType());
                // Null or empty values display the fixed placeholder text instead of a blank cell.
                holder.setText(R.id.tv_value, TextUtils.isEmpty(keyValue.getTypeName()) ? "未填写信息" : keyValue.getTypeName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Adds a divider between rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        recyclerView.setNestedScrollingEnabled(false);

        carCode.setText(logEntity.getCarPlateNo());

        // ButterKnife.bind in onCreate already gave these icons a click listener. Calling
        // setOnClickListener here replaces it, so icon taps reach toCheckDetailActivity and never
        // onViewClicked.
        ivCheckTypeQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drivingNode check code selects the stage. All three stages pass this log's
                // uuid.
                toCheckDetailActivity(Constant.before_driving_check, logEntity.getUuid());
            }
        });
        ivCheckTypeZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toCheckDetailActivity(Constant.middle_driving_check, logEntity.getUuid());
            }
        });
        ivCheckTypeHou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toCheckDetailActivity(Constant.after_driving_check, logEntity.getUuid());
            }
        });

        // Each stage is handled alike. An empty sign state uses settingsNoCheck. Otherwise the
        // state string goes into the stage's time view, its state label is disabled and hidden,
        // and its check icon is shown.
        if (TextUtils.isEmpty(logEntity.getBeforeSignState())) {
            settingsNoCheck(tvStartTime, ivCheckTypeQian);
        } else {
            tvStartTime.setText(logEntity.getBeforeSignState());
            carStartState.setEnabled(false);
            // INVISIBLE hides the label but keeps its space, so the row layout does not shift.
            carStartState.setVisibility(View.INVISIBLE);
            ivCheckTypeQian.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(logEntity.getCenterSignState())) {
            settingsNoCheck(carRunState, ivCheckTypeZhong);
        } else {
            tvRunTime.setText(logEntity.getCenterSignState());
            carRunState.setEnabled(false);
            carRunState.setVisibility(View.INVISIBLE);
            ivCheckTypeZhong.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(logEntity.getAfterSignState())) {
            settingsNoCheck(tvEndTime, ivCheckTypeHou);
        } else {
            tvEndTime.setText(logEntity.getAfterSignState());
            carEndState.setEnabled(false);
            carEndState.setVisibility(View.INVISIBLE);
            ivCheckTypeHou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the check detail screen. The drivingNode and uuid extras are the only data passed.
     */
    public void toCheckDetailActivity(String drivingNode, String uuid) {
        Intent intent = new Intent(mActivity, CarRecordDetailActivity.class);
        intent.putExtra("drivingNode", drivingNode);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
    }

    /**
     * Enables and shows the given text view, and removes the icon with GONE so it takes no space
     * and cannot be tapped.
     */
    private void settingsNoCheck(TextView textView, View checkTypeView) {
        textView.setEnabled(true);
        textView.setVisibility(View.VISIBLE);
        checkTypeView.setVisibility(View.GONE);
    }

    @OnClick({R.id.base_title_icon, R.id.iv_check_type_qian, R.id.iv_check_type_zhong, R.id.iv_check_type_hou})
    public void onViewClicked(View view) {
        // Only the back icon does anything here. The three check icons listed in @OnClick fall to
        // default, and their real handlers are installed in initView.
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            default:
                break;
        }
    }
}
