/*
 * Shows and maintains the operation-certificate records of one work-order appointment, covering
 * the main vehicle and the trailer. onCreateView binds the views, initView reads the appointment
 * and the assist flag from the arguments and builds the adapter, and initListener then hooks item
 * taps. Every onResume reloads the list from the server. After a load, checkData compares the
 * records with the vehicle and trailer on the work order and posts a default record for each one
 * that lacks a record. Each successful post triggers refreshData, which reloads the list without
 * running checkData. Taps open AddOperationCertificateLogActivity for a new or an existing record.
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
import com.xd.carmanager.mode.JobOperationCertificateOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddOperationCertificateLogActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OrderOperationFragment extends TradeBaseFragment {

  @BindView(R.id.section_add_log)
  SectionView sectionAddLog;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.linear_layout)
  MyLinearLayout linearLayout;
  @BindView(R.id.job_bottom_view)
  JobBottomViewButton jobBottomView;

  /**
   * Read from the "data" argument in initView. Its uuid keys every list request, and its ids are
   * copied into the default records.
   */
  private WorkOrderAppointEntity appointEntity;
  private RecyclerAdapter<JobOperationCertificateOrderEntity> mAdapter;
  /**
   * Backing list shared with mAdapter. It is only refilled in place with clear then addAll, so the
   * adapter keeps the same list reference.
   */
  private List<JobOperationCertificateOrderEntity> mList = new ArrayList<>();
  private boolean isAssist;

  /**
   * Stores the appointment under "data" and the flag under "isAssist", the same keys initView
   * reads back.
   */
  public static OrderOperationFragment newInstance(WorkOrderAppointEntity appointDto, boolean isAssist) {
    OrderOperationFragment fragment = new OrderOperationFragment();
    Bundle args = new Bundle();
    args.putSerializable("data", appointDto);
    args.putBoolean("isAssist", isAssist);
    fragment.setArguments(args);
    return fragment;
  }

  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_universal, container, false);
    // Binding must come first because initView touches the bound views. initView must run before
    // initListener because it creates mAdapter.
    unbinder = ButterKnife.bind(this, view);
    initView();
    initListener();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume picks up records added or edited in
    // AddOperationCertificateLogActivity once the user returns.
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

    HttpUtils.getInstance().Post(mActivity, params, "https://app-server.example:9443/web/api/trade/job/jobOperationCertificateList", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject body) {
        String data = body.optString("data");

        List<JobOperationCertificateOrderEntity> entities = JSON.parseArray(data, JobOperationCertificateOrderEntity.class);
        // The response can arrive after onDestroyView has unbound and nulled jobBottomView, so the
        // callback stops here.
        if (jobBottomView == null) {
          return;
        }
        // An empty list, unlike null, still goes through to checkData, and checkData is where
        // missing default records are created.
        if (entities == null) {
          return;
        }
        jobBottomView.showCommitButton(entities.size());
        mList.clear();
        mList.addAll(entities);
        mAdapter.notifyDataSetChanged();
        checkData();
      }

      @Override
      public void onError(Request error, int code, Exception e) {
        Log.e("", "");
      }
    });
  }

  /**
   * 刷新数据
   */
  private void refreshData() {
    // Sends the same request as getJobLogList, but it returns early on an empty result and skips
    // checkData. Because addJob's success callback runs this method, leaving out checkData keeps a
    // save from starting another round of checks.
    Map<String, String> params = new HashMap<>();
    params.put("appointUuid", appointEntity.getUuid());

    HttpUtils.getInstance().Post(mActivity, params, "https://app-server.example:9443/web/api/trade/job/jobOperationCertificateList", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject body) {
        String data = body.optString("data");

        List<JobOperationCertificateOrderEntity> entities = JSON.parseArray(data, JobOperationCertificateOrderEntity.class);
        if (entities == null || entities.size() <= 0 || jobBottomView == null) {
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


    // The section header's add arrow is hidden in every state on this tab.
    sectionAddLog.hideRight();

    // The layout is editable only when the finish state is 未开始 or 进行中 and isJustRead() is false.
    // Any other state disables it.
    if (appointEntity.getFinishState().equals(Constant.JobFinishState.未开始.getValue()) || appointEntity.getFinishState().equals(Constant.JobFinishState.进行中.getValue())) {
      linearLayout.setDisable(isJustRead());
    } else {
      linearLayout.setDisable(true);
    }


    mAdapter = new RecyclerAdapter<JobOperationCertificateOrderEntity>(mActivity, mList, R.layout.job_univercal_log_item) {
      @Override
      protected void convert(ViewHolder holder, JobOperationCertificateOrderEntity orderEntity, int position) {
        // modelType 1 is shown as 主车 and any other value as 挂车, the same split that checkData
        // uses.
        holder.setTextNameAndColor(R.id.text_car_type, orderEntity.getModelType().intValue() == 1 ? "主车" : "挂车", R.color.textTitleColor);
        // The cycle is shown with a 个月 suffix. The time column joins the certificate date and the
        // remind date with " ~ ".
        holder.setTextNameAndColor(R.id.text_type, orderEntity.getOperationCertificateCycle() + "个月", R.color.textTitleColor);
        holder.setTextNameAndColor(R.id.text_time, orderEntity.getOperationCertificateDate() + " ~ " + orderEntity.getOperationCertificateRemindDate(), R.color.textTitleColor);
      }
    };
    recyclerView.setAdapter(mAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    jobBottomView.init(mActivity, appointEntity, isJustRead(), isAssist);
  }

  /**
   * 检查数据，为缺少记录的主车、挂车补建默认记录
   */
  private void checkData() {
    WorkOrderEntity workOrder = getWorkOrder();

    WorkVehicleTrailerEntity workVehicle = workOrder.getWorkVehicle();
    WorkVehicleTrailerEntity workTrailer = workOrder.getWorkTrailer();

    boolean isHaveCar = false;
    boolean isHaveGua = false;

    // With no records at all, one default is posted for each vehicle present. A work order with
    // both a vehicle and a trailer gets addJob(1) and addJob(2), two independent requests that
    // each trigger a reload.
    if (mList.size() <= 0) {
      if (workVehicle != null) {
        addJob(1);
      }
      if (workTrailer != null) {
        addJob(2);
      }
    } else {
      // Any record whose modelType is not 1 counts as the trailer's. Example: given one record
      // with modelType 1 and a trailer on the work order, isHaveCar becomes true and isHaveGua
      // stays false, so only addJob(2) runs.
      for (JobOperationCertificateOrderEntity item : mList) {
        if (item.getModelType().equals(1)) {
          isHaveCar = true;
        } else {
          isHaveGua = true;
        }
      }
      if (workVehicle != null) {
        if (!isHaveCar) {
          addJob(1);
        }
      }
      if (workTrailer != null) {
        if (!isHaveGua) {
          addJob(2);
        }
      }
    }
  }

  /**
   * 添加任务
   */
  private void addJob(int modelType) {
    // Builds a default record for modelType (1 main vehicle, 2 trailer). It is tied to the
    // appointment and its work by both id and uuid, with cycle "12" and today formatted by
    // DateUtils.format_yyyy_MM_dd. The remind date comes from DateUtils.yearCalculate with today
    // and 1.
    JobOperationCertificateOrderEntity orderEntity = new JobOperationCertificateOrderEntity();
    orderEntity.setAppointId(appointEntity.getId());
    orderEntity.setAppointUuid(appointEntity.getUuid());
    orderEntity.setWorkId(appointEntity.getWorkId());
    orderEntity.setWorkUuid(appointEntity.getWorkUuid());
    orderEntity.setModelType(modelType);
    orderEntity.setOperationCertificateCycle("12");
    orderEntity.setOperationCertificateDate(DateUtils.format_yyyy_MM_dd(new Date()));
    orderEntity.setOperationCertificateRemindDate(DateUtils.yearCalculate(new Date(), 1) );

    // The entity is sent as a JSON body rather than as form params. On success the list is
    // reloaded through refreshData; on failure nothing happens, so the list stays as it was.
    HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity), "https://app-server.example:9443/web/api/trade/job/jobOperationCertificateSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject body) {
        refreshData();
      }

      @Override
      public void onError(Request error, int code, Exception e) {

      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife binding, which nulls the view fields that getJobLogList checks.
    unbinder.unbind();
  }

  /**
   * section_add_log opens the editor with no record. text_complete opens the base class's
   * save-and-complete dialog.
   */
  @OnClick({R.id.section_add_log, R.id.text_complete})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.section_add_log:
        addChooseCarLog();
        break;
      case R.id.text_complete:
        showSaveAndCompleteDialog();
        break;
    }

  }


  /**
   * 选择添加证件
   */
  private void addChooseCarLog() {
    addChooseCarLog(null);
  }

  /**
   * The add button passes null as the "entity" extra, while an item tap passes the tapped record.
   * Nothing is started if the appointment was never read.
   */
  private void addChooseCarLog(JobOperationCertificateOrderEntity orderEntity) {
    if (appointEntity == null) {
      return;
    }
    Intent intent = new Intent(mActivity, AddOperationCertificateLogActivity.class);
    intent.putExtra("data", appointEntity);
    intent.putExtra("entity", orderEntity);
    startActivity(intent);
  }

  @Override
  public void saveAndComplete() {
    completeWork(appointEntity);
  }

}
