/*
 * Shows a paged, searchable list of vehicle brand prices and lets the user open, edit, delete or
 * add an entry. The refresh layout drives loading: pull-to-refresh resets page to 1 and load-more
 * raises it, and both go through getData, which posts the search text and paging to the list
 * endpoint and fills brandList, the list the adapter renders. refreshData instead refetches every
 * row shown so far in one request and replaces brandList; it runs on each onResume and on search.
 * Tapping a row opens an action window whose callbacks pass the row index back to toView, toModify
 * or delete.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.ui.window.OperationActionWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class PriceListActivity extends BaseActivity {


    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.edit_search_data)
    EditText editSearchData;
    @BindView(R.id.text_search_action)
    TextView textSearchAction;
    @BindView(R.id.tv_null_icon)
    ImageView tvNullIcon;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;


    /**
     * Row action menu; it is shown at a tapped row and reports the chosen action back with that
     * row's position.
     */
    private OperationActionWindow actionWindow;
    /**
     * Renders brandList itself, so any change to brandList must be followed by
     * notifyDataSetChanged before it appears on screen.
     */
    private UniversalAdapter<VehicleBrandEntity> mAdapter;

    /**
     * Rows currently shown, in server order; cleared when page 1 arrives and appended to by later
     * pages.
     */
    private List<VehicleBrandEntity> brandList = new ArrayList<>();
    /**
     * 1-based number of the last page requested; load-more raises it before its request and lowers
     * it again if that request fails, and refreshData uses it to size its single request.
     */
    private int page = 1;

    /**
     * Extra filters merged into each getData request after the fixed keys, so an entry keyed page,
     * limit or vehicleBrand replaces that value.
     */
    private Map<String, String> searchParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display this request goes out
        // alongside the pull-to-refresh started in initData; on later returns it reloads rows that
        // may have changed.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("品牌定价列表");
        editSearchData.setHint("请输入品牌名称");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);

        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<VehicleBrandEntity>(mActivity, brandList, R.layout.price_item_list_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, VehicleBrandEntity bean) {

                TextView tvCarType = holder.getView(R.id.tv_name);
                // A model type equal to 1 shows the main-vehicle label on green; any other value
                // shows the trailer label on red.
                if (bean.getModelType().equals(1)) {
                    tvCarType.setText("主车");
                    tvCarType.setBackgroundColor(getResources().getColor(R.color.Green));
                } else {
                    tvCarType.setText("挂车");
                    tvCarType.setBackgroundColor(getResources().getColor(R.color.red_btn_bg_color));
                }
                holder.setText(R.id.tv_car_info, bean.getBrandText());
                // Both prices pass through intValue before formatting, so only the whole-number
                // part is shown; a value of 12345.67 is formatted from 12345 and then gets the
                // yuan suffix.
                holder.setText(R.id.tv_sale_low_price,
                        StringUtlis.formatMoneyString(BigDecimal.valueOf(bean.getDownPayments().intValue())) + "元");
                holder.setText(R.id.tv_sale_price,
                        StringUtlis.formatMoneyString(BigDecimal.valueOf(bean.getPricingPrice().intValue())) + "元");

                // Rows without an image URL show the placeholder image instead.
                if (!TextUtils.isEmpty(bean.getVehicleImg())) {
                    holder.setImageUrl(mActivity, R.id.iv_car, bean.getVehicleImg());
                } else {
                    holder.setImageResource(R.id.iv_car, R.mipmap.car_placeholder);
                }
            }
        };
        mCompanyListView.setAdapter(mAdapter);
        
        // Positions passed back by this window are used directly as indexes into brandList.
        actionWindow = new OperationActionWindow(mActivity, Constant.MenuButtonKey.品牌定价.getKey());
    }

    private void initData() {
        // Starting the refresh animation fires onRefresh below, which loads page 1 through
        // getData.
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so a successful getData clears the
                // list first.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised inside the delayed task, so it changes only when the request is
                // actually sent 500 ms later.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window holds this position and hands it back to whichever action listener
                // the user picks.
                actionWindow.show(view, position);
            }
        });

        actionWindow.setEnhanceActionWindowListener(new OperationActionWindow.OperationActionWindowListener() {
            @Override
            public void toLookDetail(int mPosition) {
                toView(mPosition);
            }

            @Override
            public void toDelete(int mPosition) {
                delete(mPosition);
            }

            @Override
            public void toUpdate(int mPosition) {
                toModify(mPosition);
            }
        });
    }

    /**跳转到查看*/
    protected void toView(int position) {
        // position must be a valid index into brandList.
        VehicleBrandEntity entity = brandList.get(position);
        // Opens the pricing screen with the selected entity only; toModify opens the same screen
        // with an extra edit flag set to true.
        Intent intent = new Intent(mActivity, CreateCarPriceActivity.class);
        intent.putExtra("data", entity);
        startActivity(intent);
    }
    /**跳转到修改*/
    protected void toModify(int position) {
        VehicleBrandEntity entity = brandList.get(position);
        Intent intent = new Intent(mActivity, CreateCarPriceActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("edit", true);
        startActivity(intent);
    }

    private void delete(int mPosition) {
        Map<String, String> params = new HashMap<>();
        // The entity's id is sent as a string built by concatenation.
        params.put("id",""+brandList.get(mPosition).getId());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandDelete",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        showToast("删除成功");
                        // On success the row is removed locally at the same index instead of
                        // reloading, so the other rows and page stay as they are.
                        brandList.remove(mPosition);
                        mAdapter.notifyDataSetChanged();
                        isShowNullView();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                    }
                });
    }


    private void getData() {
        String vehicleBrand = editSearchData.getText().toString();
        Map<String, String> params = new HashMap<>();
        // Example: after two load-mores page is 3, so this sends page 3 with limit 10, asking for
        // rows 21 to 30.
        params.put("page", "" + page);
        params.put("limit", "10");
        params.put("vehicleBrand", vehicleBrand);
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandPageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Page 1 replaces the list and ends the pull animation; later pages append
                        // and end the load-more animation.
                        if (page == 1) {
                            brandList.clear();
                            infoTrl.finishRefreshing();
                        } else {
                            infoTrl.finishLoadmore();
                        }
                        String data = body.optString("data");
                        // A missing or empty data field adds nothing but still refreshes the
                        // adapter and empty view, so a first page with no rows shows the
                        // placeholder.
                        if (!StringUtlis.isEmpty(data)) {
                            List<VehicleBrandEntity> list =
                                    JSON.parseArray(data, VehicleBrandEntity.class);
                            brandList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        isShowNullView();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        if (page == 1) {
                            brandList.clear();
                            mAdapter.notifyDataSetChanged();
                            infoTrl.finishRefreshing();
                        } else {
                            // A failed load-more steps page back, so the next load-more asks for
                            // the same page again; a failed page 1 empties the list instead.
                            page--;
                            infoTrl.finishLoadmore();
                        }
                    }
                });
    }

    private void isShowNullView() {
        // Shows the empty-state layout whenever no rows remain, after loads and after deletes.
        if (brandList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }

    private void refreshData() {
        String vehicleBrand = editSearchData.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // Refetches everything shown so far in one request: with page 3 the limit is 30, so rows 1
        // to 30 come back and replace brandList, while page stays 3 for the next load-more.
        params.put("limit", "" + page * 10);
        params.put("vehicleBrand", vehicleBrand);
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandPageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Both callbacks close the progress dialog opened by search before
                        // updating the list; unlike getData, neither ends a refresh animation.
                        hideDialog();
                        brandList.clear();
                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            List<VehicleBrandEntity> list =
                                    JSON.parseArray(data, VehicleBrandEntity.class);
                            brandList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        isShowNullView();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                        brandList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text,R.id.text_search_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // Opening the pricing screen with no extras starts a new entry; the list reloads
                // through onResume on return.
                startActivity(new Intent(mActivity, CreateCarPriceActivity.class));
                break;
            case R.id.text_search_action:
                search();
                break;
        }
    }

    private void search() {
        // The dialog is closed by either refreshData callback.
        showDialog();
        refreshData();
    }
}
