/*
 * Lists the detail items of one insurance order and opens the input screen to add one or to open
 * an existing one. initView reads the insurance order ("data"), the work-order appointment
 * ("appoint") and a read-only flag ("isJustRead") from the launching intent, and hides the add
 * icon when read-only or when the appointment's finish state equals 未接收. onResume posts the
 * order's uuid again each time the screen returns, so items saved in
 * AddOrderInsuranceInputActivity appear on return. Tapping a row opens that screen with the order
 * and the chosen item; the add icon opens it with the order only.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.JobInsuranceDetailOrderEntity;
import com.xd.carmanager.mode.JobInsuranceOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddOrderInsuranceInputActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class JobInsuranceDetailListActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RecyclerAdapter<JobInsuranceDetailOrderEntity> detailAdapter;
    /**
     * Bound to detailAdapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<JobInsuranceDetailOrderEntity> detailList = new ArrayList<>();// 詳單項目列表數據
    private JobInsuranceOrderEntity insuranceOrderEntity;
    private WorkOrderAppointEntity appointDto;
    private boolean isJustRead;//是否僅查看

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_insurance_detail_list);
        ButterKnife.bind(this);
        // initView runs before onResume, so the order read from the intent is in place when the
        // first request is sent.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just in onCreate, is what refreshes the list after
        // returning from the input screen.
        getDataList();
    }

    private void initView() {
        baseTitleName.setText("保险项明细");
        insuranceOrderEntity = (JobInsuranceOrderEntity) getIntent().getSerializableExtra("data");// 保险單信息
        appointDto = (WorkOrderAppointEntity) getIntent().getSerializableExtra("appoint");// 工單信息
        isJustRead = getIntent().getBooleanExtra("isJustRead",false);// 是否僅查看
        // Either condition below is enough to hide the add icon; nothing here shows it again.
        if (isJustRead){//已結單僅查看
            ivAdd.setVisibility(View.GONE);
        }
        if (appointDto.getFinishState().equals(Constant.JobAcceptState.未接收.getValue())){//未接收隱藏添加圖標
            ivAdd.setVisibility(View.GONE);
        }
        detailAdapter = new RecyclerAdapter<JobInsuranceDetailOrderEntity>(mActivity, detailList, R.layout.insurance_detail_item_list_layout) {
            @Override
            protected void convert(ViewHolder holder, JobInsuranceDetailOrderEntity entity, int position) {
                holder.setText(R.id.tv_type_name, entity.getInsuranceDetailTypeValue());
                holder.setText(R.id.tv_company, entity.getInsuranceDetailEffectiveDate());
                holder.setText(R.id.tv_date, entity.getInsuranceDetailExpireDate());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(detailAdapter);

    }

    private void initListener() {
        detailAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes detailList, which is the list the adapter displays.
                JobInsuranceDetailOrderEntity jobInsuranceDetailOrderEntity = detailList.get(position);
                Intent intent = new Intent(mActivity, AddOrderInsuranceInputActivity.class);
                intent.putExtra("data", insuranceOrderEntity);
                // The "detail" extra is what sets this path apart from addInsuranceOrder, which
                // sends only the order.
                intent.putExtra("detail", jobInsuranceDetailOrderEntity);
                startActivity(intent);
            }
        });

    }

    /**
     * 請求網絡
     */
    private void getDataList() {
        // With no order from the intent no request is sent and the list stays as it is.
        if (insuranceOrderEntity == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The order's uuid selects which detail items the server returns.
        map.put("refInsuranceId", insuranceOrderEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, map, "https://api.tradeservice.example:9443/web/api/trade/job/insurance/detail/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                // Cleared before parsing so stale items go away; an empty "data" field leaves the
                // list empty.
                detailList.clear();
                if (!StringUtlis.isEmpty(data)) {
                    List<JobInsuranceDetailOrderEntity> list = JSON.parseArray(data, JobInsuranceDetailOrderEntity.class);
                    detailList.addAll(list);
                }
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request call, int code, Exception e) {
                // A failed request changes nothing on screen; the previous list stays.
                Log.e("", "");
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.iv_add://新增
                addInsuranceOrder();
                break;
        }
    }

    /**
     * 添加保险订单
     */
    private void addInsuranceOrder() {
        // Only the order is passed, with no "detail" extra.
        Intent intent = new Intent(mActivity, AddOrderInsuranceInputActivity.class);
        intent.putExtra("data", insuranceOrderEntity);
        startActivity(intent);
    }


}
