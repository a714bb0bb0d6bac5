/*
 * Shows a searchable list of vehicle brands and hands the tapped one back to the activity that
 * started this screen. onCreate binds the views, then initView reads the requested modelType, sets
 * the title and builds the adapter over mList. getData then posts modelType and the search-box
 * text and refills mList from the response's "data" array. Tapping a row returns that entity under
 * the "data" extra with RESULT_OK and finishes, and the search button reruns getData with the
 * current keyword.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 选择品牌
 */

public class ChooseTradeCarActivity extends BaseActivity {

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

    /**
     * Backing list for the adapter. getData clears and refills this same instance rather than
     * reassigning it, since it is the object passed to the adapter in initView.
     */
    private List<VehicleBrandEntity> mList = new ArrayList<>();
    private RecyclerAdapter<VehicleBrandEntity> mAdapter;
    /**
     * Sent as the modelType request parameter; the "1" default is replaced in initView by the
     * intent extra of the same name.
     */
    private String modelType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_trade_car);
        // Binding must come before initView and getData, which read baseTitleName, editKeyword and
        // recyclerView. initListener runs after initView because it registers on mAdapter, which
        // initView creates.
        ButterKnife.bind(this);
        initView();
        getData();
        initListener();
    }

    private void initView() {
        // Any value other than "1", including a missing extra, selects the trailer-brand title.
        modelType = getIntent().getStringExtra("modelType");
        if ("1".equals(modelType)) {
            baseTitleName.setText("选择车辆品牌");
        } else {
            baseTitleName.setText("选择挂车品牌");
        }

        mAdapter = new RecyclerAdapter<VehicleBrandEntity>(mActivity, mList, R.layout.price_item_list_layout) {
            @Override
            protected void convert(ViewHolder holder, VehicleBrandEntity bean, int position) {
                TextView tvCarType = holder.getView(R.id.tv_name);
                // An entity whose model type equals 1 gets the green 主车 label; every other value
                // gets the red 挂车 label.
                if (bean.getModelType().equals(1)) {
                    tvCarType.setText("主车");
                    tvCarType.setBackgroundColor(getResources().getColor(R.color.Green));
                } else {
                    tvCarType.setText("挂车");
                    tvCarType.setBackgroundColor(getResources().getColor(R.color.red_btn_bg_color));
                }

                holder.setText(R.id.tv_car_info, bean.getBrandText());
                // intValue drops the fractional part before formatting, so a down payment of
                // 12345.67 is formatted from 12345, with 元 appended.
                holder.setText(R.id.tv_sale_low_price, StringUtlis.formatMoneyString(BigDecimal.valueOf(bean.getDownPayments().intValue())) + "元");
                holder.setText(R.id.tv_sale_price, StringUtlis.formatMoneyString(BigDecimal.valueOf(bean.getPricingPrice().intValue())) + "元");
                // A null or empty URL falls back to the placeholder, so a recycled row never keeps
                // the previous row's image.
                if (!TextUtils.isEmpty(bean.getVehicleImg())) {
                    holder.setImageUrl(R.id.iv_car, bean.getVehicleImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    private void getData() {
        // An empty keyword is still sent as vehicleBrand.
        String keyWord = editKeyword.getText().toString();

        Map<String, String> params = new HashMap<>();
        params.put("modelType", modelType);
        params.put("vehicleBrand", keyWord);

        HttpUtils.getInstance().Post(mActivity,
                params,
                "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onError(Request request, int type, Exception e) {

                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The list is cleared before parsing, so a response with an empty "data"
                        // field leaves the list empty instead of showing the previous results.
                        mList.clear();
                        String data = jsonObject.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            List<VehicleBrandEntity> list = JSON.parseArray(data, VehicleBrandEntity.class);
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mList directly, so it relies on the adapter's rows being in mList
            // order.
            VehicleBrandEntity vehiclePricingEntity = mList.get(position);
            Intent intent = new Intent();
            // The caller reads the chosen entity from the "data" extra of the RESULT_OK intent.
            intent.putExtra("data", vehiclePricingEntity);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_search})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.base_title_icon://返回
                finish();
                break;
            case R.id.base_title_right_text://完成
                complete();
                break;
            case R.id.text_search://搜索
                search();
                break;
        }
    }

    /**
     * A search reloads with whatever text is in editKeyword at the moment of the click.
     */
    private void search() {
        getData();
    }

    private void complete() {

    }
}
