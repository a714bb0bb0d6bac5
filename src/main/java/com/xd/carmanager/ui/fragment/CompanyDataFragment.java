/*
 * Shows company statistics: three totals (vehicles, people, trailers) and two lists of expiry
 * counts, one for vehicles and one for trailers. Each time the fragment resumes, it sends two GET
 * requests through HttpUtils, and their callbacks fill the text views and the adapters' backing
 * lists. Tapping an expiry row opens EndDateActivity with a type string picked by row position.
 * Tapping a summary block opens the matching management screen.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.xd.carmanager.mode.DaoQiEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.activity.data.CompanyPersonActivity;
import com.xd.carmanager.ui.activity.data.MyCarActivity;
import com.xd.carmanager.ui.activity.data.MyHopperActivity;
import com.xd.carmanager.ui.activity.expire.EndDateActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 企业数据统计
 */
public class CompanyDataFragment extends BaseFragment {

    @BindView(R.id.text_company_car_count)
    TextView textCompanyCarCount;
    @BindView(R.id.text_company_person_count)
    TextView textCompanyPersonCount;
    @BindView(R.id.text_car_gua_count)
    TextView textCarGuaCount;
    @BindView(R.id.recycler_view_car)
    RecyclerView recyclerViewCar;
    @BindView(R.id.recycler_view_che_gua)
    RecyclerView recyclerViewCheGua;
    Unbinder unbinder;
    /**
     * Both adapters are built in initView and get their click listeners in initListener, so
     * initView must run first or the listener calls would hit null adapters.
     */
    private RecyclerAdapter<KeyValueEntity> carDaoQiAdapter, cheGuaDaoQiAdapter;
    /**
     * The adapters share these lists by reference, so getDaoQiData refills them in place and then
     * notifies the adapters, never replacing the list objects.
     */
    private List<KeyValueEntity> carDaoQiList = new ArrayList<>();
    private List<KeyValueEntity> cheGuaDaoQiList = new ArrayList<>();

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static CompanyDataFragment newInstance() {
        Bundle args = new Bundle();
        CompanyDataFragment fragment = new CompanyDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_data, container, false);
        // Binding happens before initView, because initView uses the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched here rather than in onCreateView, so the counts refresh on every return
        // to this fragment, for example after coming back from a management screen.
        initData();
    }

    private void initView() {
        // Each row shows the entry's key as its label and its value followed by 辆, so a value of
        // "3" is shown as "3辆".
        carDaoQiAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, carDaoQiList, R.layout.company_dao_qi_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setText(R.id.text_name, entity.getKey());
                holder.setText(R.id.text_count, entity.getValue() + "辆");
            }
        };
        cheGuaDaoQiAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, cheGuaDaoQiList, R.layout.company_dao_qi_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setText(R.id.text_name, entity.getKey());
                holder.setText(R.id.text_count, entity.getValue() + "辆");
            }
        };
        recyclerViewCar.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCar.setAdapter(carDaoQiAdapter);
        recyclerViewCar.setNestedScrollingEnabled(false);

        recyclerViewCheGua.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCheGua.setAdapter(cheGuaDaoQiAdapter);
        recyclerViewCheGua.setNestedScrollingEnabled(false);
    }

    private void initData() {
        getDataTotal();
        getDaoQiData();
    }

    private void initListener() {
        // Positions follow the order in which getDaoQiData adds vehicle rows: 0 annual inspection,
        // 1 maintenance, 2 insurance, 3 operation certificate. Any other position leaves type as
        // the empty string.
        carDaoQiAdapter.setOnItemClickListener((view, position) -> {
            String type = "";
            switch (position) {
                case 0:
                    type = "1_inspection";
                    break;
                case 1:
                    type = "1_maintainVehicle";
                    break;
                case 2:
                    type = "1_insurance";
                    break;
                case 3:
                    type = "1_operationCertificate";
                    break;
            }
            // The prefix 1 marks vehicle types and 2 marks trailer types, so EndDateActivity gets
            // both the category and the kind of expiry in one extra.
            Intent intent = new Intent(mActivity, EndDateActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        // Trailer positions map in the order of getDaoQiData's trailer rows: inspection,
        // insurance, vessel tax, operation certificate.
        cheGuaDaoQiAdapter.setOnItemClickListener((view, position) -> {
            String type = "";
            switch (position) {
                case 0:
                    type = "2_inspection";
                    break;
                case 1:
                    type = "2_insurance";
                    break;
                case 2:
                    type = "2_trailerVesselTax";
                    break;
                case 3:
                    type = "2_operationCertificate";
                    break;
            }
            Intent intent = new Intent(mActivity, EndDateActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    private void getDataTotal() {
        // Only the "data" object of the response is read, and if it is absent the totals keep
        // whatever they showed before.
        HttpUtils.getInstance().GET(mActivity, "https://api.fleetapp.example:9443/web/api/statistics/app/coreStatistics", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                JSONObject jsonObject = body.optJSONObject("data");
                if (jsonObject == null) {
                    return;
                }
                // optString gives an empty string for a missing key, so a missing total shows as
                // blank text instead of throwing.
                String vehicleTotal = jsonObject.optString("vehicleTotal");
                String trailerTotal = jsonObject.optString("trailerTotal");
                String driverTotal = jsonObject.optString("driverTotal");
                textCarGuaCount.setText(trailerTotal);
                textCompanyCarCount.setText(vehicleTotal);
                textCompanyPersonCount.setText(driverTotal);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getDaoQiData() {
        HttpUtils.getInstance().GET(mActivity, "https://api.fleetapp.example:9443/web/api/statistics/app/managementExpireStatistics", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Both lists are cleared first because this runs on every resume; without the
                // clear, a second resume would leave eight vehicle rows instead of four.
                carDaoQiList.clear();
                cheGuaDaoQiList.clear();
                String data = body.optString("data");
                // When "data" is empty, the lists stay cleared and the notify calls below show
                // both lists with no rows.
                if (!StringUtlis.isEmpty(data)) {
                    // fastjson maps the data string onto DaoQiEntity, whose getters provide each
                    // count turned into a string for the rows.
                    DaoQiEntity daoQiEntity = JSON.parseObject(data, DaoQiEntity.class);
                    // The order of these adds sets the row positions used by the click switch in
                    // initListener, so reordering them changes which expiry type each row opens.
                    carDaoQiList.add(new KeyValueEntity("车辆年检到期数", String.valueOf(daoQiEntity.getAnnualVehicleCount())));
                    carDaoQiList.add(new KeyValueEntity("二级维保到期数", String.valueOf(daoQiEntity.getMaintainCount())));
                    carDaoQiList.add(new KeyValueEntity("车辆保险到期数", String.valueOf(daoQiEntity.getInsuranceVehicleCount())));
                    carDaoQiList.add(new KeyValueEntity("车辆营运证到期数", String.valueOf(daoQiEntity.getOperationCertificateVehicleCount())));

                    cheGuaDaoQiList.add(new KeyValueEntity("挂车年检到期数", String.valueOf(daoQiEntity.getAnnualTrailerCount())));
                    cheGuaDaoQiList.add(new KeyValueEntity("挂车保险到期数", String.valueOf(daoQiEntity.getInsuranceTrailerCount())));
                    cheGuaDaoQiList.add(new KeyValueEntity("挂车车船税到期数", String.valueOf(daoQiEntity.getTrailerVesselTaxCount())));
                    cheGuaDaoQiList.add(new KeyValueEntity("挂车营运证到期数", String.valueOf(daoQiEntity.getOperationCertificateTrailerCount())));
                }
                // Both adapters are notified even on empty data, so that rows left over from an
                // earlier fetch are removed.
                carDaoQiAdapter.notifyDataSetChanged();
                cheGuaDaoQiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView, paired with the bind call there.
        unbinder.unbind();
    }

    /**
     * Each summary block opens its own management activity: people, vehicles or trailers.
     */
    @OnClick({R.id.relative_person, R.id.relative_car, R.id.relative_gua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_person: //人员管理
                startActivity(new Intent(mActivity, CompanyPersonActivity.class));
                break;
            case R.id.relative_car://车辆管理
                startActivity(new Intent(mActivity, MyCarActivity.class));
                break;
            case R.id.relative_gua://挂车管理
                startActivity(new Intent(mActivity, MyHopperActivity.class));
                break;
        }
    }
}
