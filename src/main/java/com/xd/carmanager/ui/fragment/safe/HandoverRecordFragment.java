/*
 * Lists the shift handover records of one driving log and opens HandoverRecordActivity either for
 * a tapped record or to create a new one. The log comes from the fragment arguments under "data".
 * Its uuid gates both loading and creating, because records are fetched by logUuid. The list is
 * requested again in each onResume, including on return from the activity. The empty-state layout
 * is shown when a reload yields nothing.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.mode.DrivingLogShiftEntity;
import com.xd.carmanager.ui.activity.safe.HandoverRecordActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class HandoverRecordFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private RecyclerAdapter<DrivingLogShiftEntity> mAdapter;
    /**
     * Null when the fragment is built by the no-argument newInstance. List items exist only after
     * initData succeeds, and that needs a log with a uuid.
     */
    private DrivingLogEntity drivingLogEntity;
    /**
     * Cleared and refilled in place on each load. Item clicks read it by adapter position.
     */
    private List<DrivingLogShiftEntity> mList = new ArrayList<>();
    Unbinder unbinder;

    /**
     * No log is passed, so loading is skipped and the create action only shows a toast.
     */
    public static HandoverRecordFragment newInstance() {
        Bundle args = new Bundle();
        HandoverRecordFragment fragment = new HandoverRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The log is stored as a Serializable under "data" and read back in initView.
     */
    public static HandoverRecordFragment newInstance(DrivingLogEntity drivingLogEntity) {
        Bundle args = new Bundle();
        args.putSerializable("data", drivingLogEntity);
        HandoverRecordFragment fragment = new HandoverRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handover_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        // Both factory methods set a bundle, so getArguments is non-null. The cast yields null
        // when no log was passed.
        drivingLogEntity = (DrivingLogEntity) getArguments().getSerializable("data");
        mAdapter = new RecyclerAdapter<DrivingLogShiftEntity>(mActivity, mList, R.layout.handover_record_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DrivingLogShiftEntity drivingLogShiftEntity, int position) {
                holder.setText(R.id.text_jiao, drivingLogShiftEntity.getShifter());
                holder.setText(R.id.text_jie, drivingLogShiftEntity.getSuccessor());
                holder.setText(R.id.text_time_group, drivingLogShiftEntity.getBeginDrive() + " - " + drivingLogShiftEntity.getEndDrive());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Shift records can only be loaded for a driving log that has been saved
        if (drivingLogEntity == null || StringUtlis.isEmpty(drivingLogEntity.getUuid())) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("logUuid", drivingLogEntity.getUuid());
        HttpUtils.getInstance().PostObjectMap(mActivity, params, "https://api.fleet-service.example:9443/web/api/safety/drivingLog/drivingLogShiftList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A missing or empty data field leaves mList empty instead of being parsed.
                String data = body.optString("data");
                mList.clear();
                if (!TextUtils.isEmpty(data)) {
                    List<DrivingLogShiftEntity> drivingLogShiftEntities = JSON.parseArray(data, DrivingLogShiftEntity.class);
                    mList.addAll(drivingLogShiftEntities);
                }
                mAdapter.notifyDataSetChanged();

                // The response can arrive after onDestroyView, when unbind has set relativeNull to
                // null. Returning here keeps the code from touching it.
                if (relativeNull == null) {
                    return;
                }
                // An empty result shows the empty-state layout instead of a blank list.
                if (mList.size() > 0) {
                    relativeNull.setVisibility(View.GONE);
                } else {
                    relativeNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    private void initListener() {
        // Passes the tapped shift under "data" and the owning log's uuid under "uuid".
        mAdapter.setOnItemClickListener((view, position) -> {
            DrivingLogShiftEntity shiftEntity = mList.get(position);
            Intent intent = new Intent(mActivity, HandoverRecordActivity.class);
            intent.putExtra("data", shiftEntity);
            intent.putExtra("uuid", drivingLogEntity.getUuid());
            startActivity(intent);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick({R.id.tv_create, R.id.relative_null})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                // Creating needs a saved log, the same condition initData checks. Otherwise a
                // toast is shown and nothing opens.
                if (drivingLogEntity == null || StringUtlis.isEmpty(drivingLogEntity.getUuid())) {
                    showToast("请先保存行车日志数据，在进行添加");
                    return;
                }
                Intent intent = new Intent(mActivity, HandoverRecordActivity.class);
                // A new record is opened with the log under "entity". Item clicks instead send the
                // shift under "data".
                intent.putExtra("entity", drivingLogEntity);
                startActivity(intent);
                break;
        }
    }
}
