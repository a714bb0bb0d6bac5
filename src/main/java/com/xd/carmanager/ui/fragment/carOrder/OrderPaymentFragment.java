/*
 * Lists the remittance records of one work-order appointment and opens AddPaymentLogActivity to
 * add or edit one. onCreateView binds the views, initView reads the appointment and the assist
 * flag and builds the adapter, and initListener then hooks item taps. The list is reloaded from
 * the server on every onResume. Unlike the operation-certificate tab, this tab creates no default
 * records. The add arrow is hidden when the appointment is no longer editable or the fragment is
 * read-only.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.TradeBaseFragment;
import com.xd.carmanager.mode.JobRemittanceOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddPaymentLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OrderPaymentFragment extends TradeBaseFragment {

  @BindView(R.id.section_add_log)
  SectionView sectionAddLog;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.linear_layout)
  MyLinearLayout linearLayout;
  @BindView(R.id.job_bottom_view)
  JobBottomViewButton jobBottomView;

  private WorkOrderAppointEntity appointEntity;
  private RecyclerAdapter<JobRemittanceOrderEntity> mAdapter;
  private List<JobRemittanceOrderEntity> mList = new ArrayList<>();
  private boolean isAssist;

  /**
   * "data" and "isAssist" are the keys that initView reads back.
   */
  public static OrderPaymentFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
    Bundle args = new Bundle();
    args.putSerializable("data", appointDto);
    OrderPaymentFragment fragment = new OrderPaymentFragment();
    args.putBoolean("isAssist", isAssist);
    fragment.setArguments(args);
    return fragment;
  }

  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates its own layout, fragment_order_payment, but binds the same four fields as
    // OrderOperationFragment.
    View view = inflater.inflate(R.layout.fragment_order_payment, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    initListener();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on resume shows records that were saved in AddPaymentLogActivity.
    getJobLogList();
  }

  private void initListener() {
    mAdapter.setOnItemClickListener((view, position) -> {
      addChooseCarLog(mList.get(position));
    });
  }

  /**
   * 获取数据
   */
  private void getJobLogList() {
    Map<String, String> params = new HashMap<>();
    params.put("appointUuid", appointEntity.getUuid());

    HttpUtils.getInstance().Post(mActivity, params, "https://app-server.example:9443/web/api/trade/job/jobRemittanceList", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject body) {
        String data = body.optString("data");

        List<JobRemittanceOrderEntity> entities = JSON.parseArray(data, JobRemittanceOrderEntity.class);
        // A null or empty result returns before anything is touched, so the list and the commit
        // button keep what the previous load showed.
        if (entities == null || entities.size() <= 0) {
          return;
        }
        jobBottomView.showCommitButton(entities.size());
        mList.clear();
        mList.addAll(entities);
        mAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(Request error, int code, Exception e) {
        Log.e("", "");
      }
    });
  }

  private void initView() {
    appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
    isAssist = getArguments().getBoolean("isAssist");

    // The layout is editable only while the finish state is 未开始 or 进行中 and the fragment is not
    // read-only. Otherwise the layout is disabled and the header's add arrow is hidden.
    if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) || appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
      linearLayout.setDisable(isJustRead());
    } else {
      linearLayout.setDisable(true);
      sectionAddLog.hideRight();
    }


    mAdapter = new RecyclerAdapter<JobRemittanceOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
      @Override
      protected void convert(ViewHolder holder, JobRemittanceOrderEntity orderEntity, int position) {
        // modelType 1 is shown as 主车 and anything else as 挂车. The amount gets a 元 suffix.
        holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getModelType().intValue() == 1 ? "主车" : "挂车", R.color.textTitleColor);
        holder.setTextNameAndColor(R.id.text_type, orderEntity.getRemittanceAmount() + "元", R.color.textTitleColor);
        holder.setTextNameAndColor(R.id.text_time, orderEntity.getRemittanceDate(), R.color.textTitleColor);
      }
    };
    recyclerView.setAdapter(mAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
    // Read-only mode hides the add arrow even for an appointment that is still active.
    if (isJustRead()) {
      sectionAddLog.hideRight();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.section_add_log})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.section_add_log:
        addChooseCarLog();
        break;

    }

  }

  /**
   * 选择添加汇款记录
   */
  private void addChooseCarLog() {
    // Only the header's add path checks isJustRead. Item taps from initListener call the
    // one-argument overload directly and are not gated here.
    if (isJustRead()) {
      return;
    }
    addChooseCarLog(null);
  }

  /**
   * The add button passes null as the "entity" extra, while item taps pass the tapped record.
   * Nothing is started if no appointment was read.
   */
  private void addChooseCarLog(JobRemittanceOrderEntity orderEntity) {
    if (appointEntity == null) {
      return;
    }
    Intent intent = new Intent(mActivity, AddPaymentLogActivity.class);
    intent.putExtra("data", appointEntity);
    intent.putExtra("entity", orderEntity);
    startActivity(intent);
  }

  @Override
  public void saveAndComplete() {
    completeWork(appointEntity);
  }


}
