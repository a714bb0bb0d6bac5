/*
 * Lists in-stock vehicles of one model type, optionally filtered by frame number, and returns the
 * tapped vehicle to the caller. onCreate builds the list, loads it through getData and then
 * attaches the row click listener. The search button calls getData again with the current keyword.
 * getData always requests vehicleState "0", replaces mList wholesale and toggles the empty-state
 * view. Tapping a row puts that VehicleInventoryEntity in the result under "data" with RESULT_OK
 * and closes the screen.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehicleInventoryEntity;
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

/**
 * 选择库车
 */
public class ChooseStockCarActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.edit_keyword)
    EditText editKeyword;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * Shared by the adapter and the click listener, so a position from the adapter indexes
     * straight into this list.
     */
    private List<VehicleInventoryEntity> mList = new ArrayList<>();
    private RecyclerAdapter<VehicleInventoryEntity> mAdapter;//库存车辆适配器
    /**
     * The default is overwritten in initView by the "modelType" extra. If the caller omits it, the
     * value becomes null.
     */
    private String modelType = "1";//1主车 其余挂车
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_trade_car);
        ButterKnife.bind(this);
        initView();
        // initListener must follow initView because it attaches to mAdapter, which initView
        // creates.
        getData();
        initListener();
    }

    private void initView() {
        modelType = getIntent().getStringExtra("modelType");
        editKeyword.setHint("请输入车架号");
        // Only the exact string "1" gives the main-vehicle title. Any other value, including null,
        // gives the trailer title.
        if ("1".equals(modelType)) {
            baseTitleName.setText("选择主车品牌");
        } else {
            baseTitleName.setText("选择挂车品牌");
        }

        mAdapter = new RecyclerAdapter<VehicleInventoryEntity>(mActivity, mList, R.layout.local_inventory_item_list_layout) {
            @Override
            protected void convert(ViewHolder holder, VehicleInventoryEntity bean, int position) {
                TextView tvCarType = (TextView) holder.getView(R.id.tv_name);
                // Each row is labelled by its own model type with the same rule: "1" is main,
                // anything else is trailer.
                if ("1".equals(bean.getModelType())){
                    tvCarType.setText("主车");
                    tvCarType.setTextColor(getResources().getColor(R.color.Green));
                }else {
                    tvCarType.setText("挂车");
                    tvCarType.setTextColor(getResources().getColor(R.color.blue_dark));
                }
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                tvStatus.setVisibility(View.VISIBLE);
                // State 0 shows as in stock, 1 as reserved and any other value as sold, each with
                // its own colour.
                if (bean.getVehicleState().equals(0)){
                    tvStatus.setText("入库");
                    tvStatus.setTextColor(getResources().getColor(R.color.Green));
                }else if (bean.getVehicleState().equals(1)){
                    tvStatus.setText("已预定");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorAccent));
                }else {
                    tvStatus.setText("已售出");
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                }
                TextView tvFrame = (TextView) holder.getView(R.id.tv_frame);
                tvFrame.setText(bean.getVehicleFrameNo());
                holder.setText(R.id.tv_car_info, bean.getBrandName());
                holder.setText(R.id.tv_date, bean.getCreateTime());
                holder.setText(R.id.tv_store_name, bean.getStorehouseName());
            }

        };

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * 获取在库车辆列表
     */
    private void getData() {
        // The keyword is read at call time. On the first load the field is empty, so an empty
        // frame number is sent.
        String keyWord = editKeyword.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("modelType", modelType);
        params.put("vehicleFrameNo", keyWord);
        params.put("vehicleState", "0");
        HttpUtils.getInstance().Post(mActivity,params, "https://backend.example:9443/web/api/trade/vehicle/vehicleInventoryList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Clearing before parsing makes each response replace the list. An empty or absent
                // "data" leaves the list empty and reveals the empty-state view.
                mList.clear();
                String data=body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<VehicleInventoryEntity> list=JSON.parseArray(data, VehicleInventoryEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state view is shown only when no vehicles came back.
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
        mAdapter.setOnItemClickListener((view, position) -> {
            // The chosen entity is returned as the "data" extra of the result intent.
            VehicleInventoryEntity inventoryEntity = mList.get(position);
            Intent intent = new Intent();
            intent.putExtra("data", inventoryEntity);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                complete();
                break;
            case R.id.text_search:
                search();
                break;
        }
    }
    /**
     * A search is just a reload with whatever keyword is in the field now.
     */
    private void search() {
        getData();
    }
    private void complete() {

    }
}
