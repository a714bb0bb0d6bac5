/*
 * Shows a paged list of records that expire within a chosen window, fetched from the statistics
 * endpoint into a RecyclerView inside a pull-to-refresh layout. newInstance stores type, modelType
 * and days as arguments, and onCreateView binds the views, builds the adapter, reads the arguments
 * and starts a refresh. Refresh and load-more both lead to getData, which builds the request from
 * the arguments, the current page and any search filters. getData then replaces mList when page is
 * 1 and appends to it otherwise. The type argument also picks which entity class the response
 * array is parsed as.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.AnnualInspectRecordEntity;
import com.xd.carmanager.mode.EndDateEntity;
import com.xd.carmanager.mode.InsuranceYearVehicleTrailerDetailEntity;
import com.xd.carmanager.mode.MaintainRecordEntity;
import com.xd.carmanager.mode.OperationCertificateRecordEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordEntity;
import com.xd.carmanager.ui.activity.expire.ExpireDetailActivity;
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

public class InsuEndFragment extends BaseFragment {


    @BindView(R.id.info_rlv)
    RecyclerView infoRlv;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView; the binder it returns
     * sets the three view fields to null.
     */
    Unbinder unbinder;
    private String type;
    private String modelType;
    private String days;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<EndDateEntity> mList = new ArrayList<>();
    private RecyclerAdapter<EndDateEntity> mAdapter;

    /**
     * 1-based page sent with each request: reset to 1 on refresh, raised before a load-more, and
     * lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * Extra request fields from searchData; they are copied into every later request, load-more
     * pages included, until searchData replaces them.
     */
    private Map<String, String> searchParams = new HashMap<>();
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    /**
     * The arguments go into a Bundle so initData can read them back with getArguments; days must
     * be "-1", "7", "15", "30" or "90" to produce an expireType.
     */
    public static InsuEndFragment newInstance(String type, String modelType, String days) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("modelType", modelType);
        args.putString("days", days);
        InsuEndFragment fragment = new InsuEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_end_insu, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<EndDateEntity>(mActivity, mList, R.layout.car_end_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EndDateEntity mode, int position) {
                holder.setText(R.id.tv_person_name, mode.getCarNo());
                holder.setText(R.id.tv_company_name, mode.getDeptName());
                holder.setText(R.id.tv_tag, mode.getEndDate());
                holder.setImageResource(R.id.image_user_icon, R.mipmap.icon_item_car);
            }
        };
        infoRlv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        infoRlv.setLayoutManager(new LinearLayoutManager(mActivity));

        infoRlv.setAdapter(mAdapter);

        initProgress(infoTrl);

    }

    private void initData() {
        type = getArguments().getString("type");
        modelType = getArguments().getString("modelType");
        days = getArguments().getString("days");

        infoTrl.startRefresh();
    }

    /**
     * Replaces the filter map and goes through the refresh path, so page returns to 1 and the list
     * is rebuilt with the new filters rather than appended to.
     */
    public void searchData(Map<String, String> params) {
        searchParams = params;
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more waits 500 ms on baseHandler, and page is raised inside the runnable,
                // so it changes only when the request is about to be sent.
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getData();

                    }
                }, 500);
            }
        });

        // position indexes mList directly, which lines up with the rows because the adapter shows
        // the same list.
        mAdapter.setOnItemClickListener((view, position) -> {
            EndDateEntity endDateEntity = mList.get(position);
            //跳转页面，查看详情
            Intent intent = new Intent(mActivity, ExpireDetailActivity.class);
            // Passing the entity as an extra requires EndDateEntity to be Serializable or
            // Parcelable; the detail screen gets it under the key "data".
            intent.putExtra("data", endDateEntity);
            startActivity(intent);
        });

    }

    private void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("expireStaticsKey", type);
        params.put("modelType", modelType);
        params.put("page", page + "");
        // Maps the window length to the server's expireType code, for example days "30" sends
        // expireType "threeDate"; any other value sends no expireType.
        switch (days) {
            case "-1":
                params.put("expireType", "yesterday");
                break;
            case "7":
                //一周内
                params.put("expireType", "oneDate");
                break;
            case "15":
                //半个月内
                params.put("expireType", "twoDate");
                break;
            case "30":
                //一个月内
                params.put("expireType", "threeDate");
                break;
            case "90":
                //三个月内
                params.put("expireType", "fourDate");
                break;
        }
        params.put("limit", "15");

        // Search entries are written last, so a key such as page or limit in searchParams
        // overrides the value set above.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        String url = "https://api.fleet.example:9443/web/api/management/statistics/expire/page/list";
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // onDestroyView's unbind sets infoTrl to null, so a response that arrives after
                // the view is gone is dropped here before any view is touched.
                if (infoTrl == null) {
                    return;
                }
                // Page 1 means a refresh, so old rows are cleared before the new ones are added;
                // later pages only end the load-more animation and append.
                if (page == 1) {
                    mList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                // optString gives an empty string when data is absent, which skips parsing and
                // leaves mList cleared or unchanged.
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    //车辆/挂车信息
                    switch (type) {
                        case "insurance":
                            //保险
                            List<InsuranceYearVehicleTrailerDetailEntity> insuranceList = JSON.parseArray(data, InsuranceYearVehicleTrailerDetailEntity.class);
                            mList.addAll(insuranceList);
                            break;
                        case "inspection":
                            List<AnnualInspectRecordEntity> inspectList = JSON.parseArray(data, AnnualInspectRecordEntity.class);
                            mList.addAll(inspectList);
                            break;
                        case "maintainVehicle":
                            List<MaintainRecordEntity> maintainList = JSON.parseArray(data, MaintainRecordEntity.class);
                            mList.addAll(maintainList);
                            break;
                        case "operationCertificate":
                            List<OperationCertificateRecordEntity> operationCertificateList = JSON.parseArray(data, OperationCertificateRecordEntity.class);
                            mList.addAll(operationCertificateList);
                            break;
                        case "trailerVesselTax":
                            List<TrailerVesselTaxRecordEntity> vesselTaxList = JSON.parseArray(data, TrailerVesselTaxRecordEntity.class);
                            mList.addAll(vesselTaxList);
                            break;

                    }

                }
                mAdapter.notifyDataSetChanged();

                // The empty-state layout shows only after a successful response leaves the list
                // with no rows.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (infoTrl == null) {
                    return;
                }
                // On failure the list keeps its contents, the running animation is stopped, and
                // a failed load-more steps the page back so it is requested again.
                if (page == 1) {
                    infoTrl.finishRefreshing();
                } else {
                    page--;
                    infoTrl.finishLoadmore();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // After unbind the view fields are null, which is what the response callbacks check before
        // they touch any view.
        super.onDestroyView();
        unbinder.unbind();
    }
}
