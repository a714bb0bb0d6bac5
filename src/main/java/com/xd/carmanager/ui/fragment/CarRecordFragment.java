/*
 * Lists the driving logs of the logged-in user's department for one month, with a bottom bar to
 * step between months and a row tap that opens the log's detail screen. onCreateView binds the
 * views and then calls initView, which sets the title and the adapter over mList, initData, which
 * sets the current month and loads it, and initListener, which wires the month bar and row taps.
 * Every month change goes through getData, which replaces mList in place and shows or hides the
 * empty-state view. The back icon in the title bar closes the host activity.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.ui.activity.CarLogDetailActivity;
import com.xd.carmanager.ui.activity.CarRecordDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarRecordFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.record_rlv)
    RecyclerView recordRlv;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;
    @BindView(R.id.bottom_date_view)
    BottomChooseDateView bottomDateView;

    private RecyclerAdapter<DrivingLogEntity> mAdapter;
    private List<DrivingLogEntity> mList = new ArrayList<>();
    /**
     * Month sent with each request: yyyy-MM at first, and later whatever string the bottom date
     * view passes.
     */
    private String date = "";

    public CarRecordFragment() {
        // Required empty public constructor
    }

    public static CarRecordFragment newInstance() {

        Bundle args = new Bundle();

        CarRecordFragment fragment = new CarRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CarRecordFragment newInstance(String plateNo) {

        Bundle args = new Bundle();
        args.putString("plateNo", plateNo);

        CarRecordFragment fragment = new CarRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_record, container, false);

        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initData() {
        // Starts on the current month as yyyy-MM, that is a four-digit year, a dash and a
        // two-digit month.
        date = DateUtils.format(new Date(), "yyyy-MM");
        getData();
    }

    private void getData() {

        Map<String,String> params = new HashMap<>();
        // The department comes from the user stored through SpUtils, so that user must be saved
        // before this screen loads.
        params.put("deptUuid", SpUtils.getUser(mActivity).getDeptUuid());
        params.put("date", date);
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example/management/api/manage/drivingLogCompanyList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // relativeNull is null once onDestroyView has unbound the views, and a late
                // response is then dropped.
                if (relativeNull == null) {
                    return;
                }
                mList.clear();
                // fastjson returns null for a missing data field. The list then stays empty and
                // the empty view is shown.
                List<DrivingLogEntity> data = JSON.parseArray(body.optString("data"), DrivingLogEntity.class);
                if (data != null) {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0){
                    relativeNull.setVisibility(View.VISIBLE);
                }else{
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                // On failure the list is emptied, so the previous month's rows do not stay under
                // the new month; HttpUtils shows the error message.
                Log.e("","");
                // Same guard as in onSuccess, for a failure that arrives after unbind.
                if (relativeNull == null) {
                    return;
                }
                mList.clear();
                mAdapter.notifyDataSetChanged();
                relativeNull.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initListener() {
        bottomDateView.setOnNextAndUpDateListener(new BottomChooseDateView.OnNextAndUpDateListener() {
            @Override
            public void next(Date nextDate, String dateFormat) {
                date = dateFormat;
                getData();
            }

            @Override
            public void up(Date upDate, String dateFormat) {
                date = dateFormat;
                getData();

            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole entity is handed to CarLogDetailActivity as the "data" extra.
                DrivingLogEntity logEntity = mList.get(position);
                Intent intent = new Intent(mActivity, CarLogDetailActivity.class);
                intent.putExtra("data",logEntity);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        baseTitleName.setText("出车日志");

        mAdapter = new RecyclerAdapter<DrivingLogEntity>(mActivity, mList, R.layout.run_car_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DrivingLogEntity entity, int position) {
                holder.getView(R.id.tv_right).setVisibility(View.GONE);
                holder.setText(R.id.tv_carPlateNo, entity.getCarPlateNo());
                // The middle line shows the start and end location, then the goods name, or a
                // not-yet-filled-in placeholder when the name is empty. Weather and creation time
                // are stacked on two lines at the right.
                holder.setText(R.id.tv_speed, entity.getBeginLocation() + " - " + entity.getEndLocation()
                + "   货物名称：" + (TextUtils.isEmpty(entity.getGoodsName()) ? "暂未填写" : entity.getGoodsName()));
                holder.setText(R.id.tv_right_data, entity.getWeather() + "\n" + entity.getCreateTime());
            }
        };

        recordRlv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recordRlv.setAdapter(mAdapter);

    }

    /**
     * Opens CarRecordDetailActivity with the node and the log uuid as extras, under the same keys
     * that CarRecordDetailFragment.newInstance stores as arguments.
     */
    public void toCheckDetailActivity(String drivingNode,String uuid) {
        Intent intent = new Intent(mActivity, CarRecordDetailActivity.class);
        intent.putExtra("drivingNode",drivingNode);
        intent.putExtra("uuid",uuid);
        startActivity(intent);
    }

    /**
     * Puts a check label into the blue not-checked state and hides the view with id checkTypeView
     * in the same row. Visibility, enabled state and background are all set explicitly because
     * rows are recycled.
     */
    private void settingsNoCheck(ViewHolder holder, TextView textView, int checkTypeView) {
        textView.setEnabled(true);
        textView.setVisibility(View.VISIBLE);
        textView.setText("未检查");
        textView.setBackground(getResources().getDrawable(R.drawable.bg_blue_round));
        holder.getView(checkTypeView).setVisibility(View.GONE);
    }


    /**
     * Bound to the title bar's back icon. It finishes the host activity rather than popping the
     * fragment.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the relativeNull guards in getData's callbacks rely
        // on that.
        unbinder.unbind();
    }
}
