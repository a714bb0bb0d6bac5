/*
 * Lets the user pick a vehicle brand and return it to the screen that launched this one. On create
 * it reads the car type from the "carType" extra, posts it to the brand-list endpoint, keeps the
 * whole reply in brandList and copies it into mList, which is the list the adapter shows. Tapping
 * the search text filters brandList into mList by substring without a new request. Tapping a row
 * sends back the chosen VehicleBrandEntity under "data" with RESULT_OK and closes; the back icon
 * closes with no result. initView must run before getData, because it sets modelType and builds
 * the adapter the callback refreshes.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehicleBrandEntity;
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
 * 選擇品牌
 */
public class InputBrandActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_input_data)
    EditText etInputData;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * The adapter holds a reference to mList itself, so mList is only cleared and refilled, never
     * reassigned; a new list object would not be seen by notifyDataSetChanged.
     */
    private RecyclerAdapter<VehicleBrandEntity> mAdapter;
    private List<VehicleBrandEntity> mList = new ArrayList<>();//搜索結果列表
    private int modelType;
    /**
     * Full downloaded set that searches run against; it is replaced wholesale by each parsed
     * reply, while mList holds whatever subset is on screen.
     */
    private List<VehicleBrandEntity> brandList = new ArrayList<>();//原品牌列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_brand);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        // Order matters: getData sends modelType and its callback refreshes mAdapter, both set in
        // initView.
        initView();
        getData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("品牌选择");
        // Falls back to 1 when the launching intent carries no "carType" extra.
        modelType = getIntent().getIntExtra("carType", 1);
        mAdapter = new RecyclerAdapter<VehicleBrandEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, VehicleBrandEntity entity, int position) {
                holder.setText(R.id.tv_item_name, entity.getBrandText());
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent =new Intent();
                // The position indexes mList, so after a search the returned brand comes from the
                // filtered results, not the full list.
                intent.putExtra("data", mList.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * 搜索調用
     */
    private void searchData() {
        // Cleared first so repeated searches do not stack results from earlier keywords.
        mList.clear();
        String keyword = etInputData.getText().toString();
        for (int i = 0; i < brandList.size(); i++) {
            // Case-sensitive substring match; an empty keyword matches every brand, so searching
            // with an empty box restores the full list. For example "Au" keeps "Audi" but not
            // "audi".
            if (brandList.get(i).getBrandText().contains(keyword)) {
                mList.add(brandList.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 網絡調用
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The int is sent as text, e.g. 2 becomes "2".
        map.put("modelType",""+modelType);
        HttpUtils.getInstance().Post(mActivity, map, "https://api.tradeservice.example:9443/web/api/trade/vehicle/vehicleBrandList",new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mList.clear();
                String data = jsonObject.optString("data");
                // When "data" is empty, brandList keeps its previous contents, which start empty,
                // so an empty reply shows no rows.
                if (!StringUtlis.isEmpty(data)){
                    brandList = JSON.parseArray(data, VehicleBrandEntity.class);
                }
                mList.addAll(brandList);
                // The card holding the list is hidden when there is nothing to show and shown
                // again once brands arrive.
                if (mList.size()<=0){
                    cardView.setVisibility(View.GONE);
                }else{
                    cardView.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request call, int code, Exception e) {
                // On failure only the card is hidden; mList and brandList keep whatever they held.
                cardView.setVisibility(View.GONE);
            }
        });

    }

    @OnClick({R.id.base_title_icon, R.id.text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_search:
                searchData();
                break;
        }
    }
}
