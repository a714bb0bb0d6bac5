/*
 * Lists insurance policy records that expire within a chosen window, one page at a time, with
 * pull-to-refresh and load-more. The arguments from newInstance fix the statistics key, the model
 * type and the day window. getData sends these with the page and any search filters and always
 * parses the response array as InsuranceYearDetailRecordEntity. Page 1 replaces the list and later
 * pages append to it, and tapping a row opens the policy detail screen for that record.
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
import com.xd.carmanager.mode.InsuranceYearDetailRecordEntity;
import com.xd.carmanager.ui.activity.register.InsurencePolicyDetailActivity;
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

public class InsuranceInsuEndFragment extends BaseFragment {


    @BindView(R.id.info_rlv)
    RecyclerView infoRlv;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    Unbinder unbinder;
    private String type;
    private String modelType;
    private String days;
    private List<InsuranceYearDetailRecordEntity> mList = new ArrayList<>();
    private RecyclerAdapter<InsuranceYearDetailRecordEntity> mAdapter;

    /**
     * Starts at 1 and is set back to 1 on each refresh; load-more raises it before the request and
     * onError lowers it back.
     */
    private int page = 1;
    /**
     * Merged into each request after the fixed fields, so it can override them; searchData
     * replaces the whole map.
     */
    private Map<String, String> searchParams = new HashMap<>();
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    public static InsuranceInsuEndFragment newInstance(String type, String modelType, String days) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("modelType", modelType);
        args.putString("days", days);
        InsuranceInsuEndFragment fragment = new InsuranceInsuEndFragment();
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
        mAdapter = new RecyclerAdapter<InsuranceYearDetailRecordEntity>(mActivity, mList, R.layout.car_end_item_layout) {
            @Override
            protected void convert(ViewHolder holder, InsuranceYearDetailRecordEntity mode, int position) {
                holder.setText(R.id.tv_person_name, mode.getInsuranceVehicleTrailerPlateNo());
                holder.setText(R.id.tv_company_name, "到期时间：" + mode.getInsuranceExpireDate());
                holder.setText(R.id.tv_tag, mode.getInsuranceTypeValue());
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
     * Starts the refresh path, so page returns to 1 and the list is replaced with the filtered
     * results instead of extended.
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
                // The page moves forward only when this runnable runs on baseHandler, 500 ms after
                // the load-more gesture.
                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getData();

                    }
                }, 500);
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            InsuranceYearDetailRecordEntity mode = mList.get(position);
            Intent intent = new Intent(mActivity, InsurencePolicyDetailActivity.class);
            // The record reaches InsurencePolicyDetailActivity under "data", which requires it to
            // be Serializable or Parcelable.
            intent.putExtra("data", mode);
            startActivity(intent);
        });

    }

    private void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("expireStaticsKey", type);
        params.put("modelType", modelType);
        params.put("page", page + "");
        // days "7" becomes expireType "oneDate" and "90" becomes "fourDate"; a value not listed
        // leaves expireType out of the request.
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

        // Written after page and limit, so a search key with the same name replaces those values.
        if (searchParams.size() > 0) {
            for (Map.Entry<String, String> entry : searchParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        String url = "https://api.fleet.example:9443/web/api/management/statistics/expire/page/list";
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The binder has set infoTrl to null once onDestroyView has run, so late responses
                // stop here.
                if (infoTrl == null) {
                    return;
                }
                // A first-page response clears the old rows before adding new ones; later pages
                // keep them and only close the load-more animation.
                if (page == 1) {
                    mList.clear();
                    infoTrl.finishRefreshing();
                } else {
                    infoTrl.finishLoadmore();
                }
                String data = body.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    //车辆/挂车信息
                    List<InsuranceYearDetailRecordEntity> list = JSON.parseArray(data, InsuranceYearDetailRecordEntity.class);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                // The empty-state layout appears only when the list is still empty after a
                // successful response.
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
                // A failed refresh keeps the old rows; a failed load-more undoes its page++, so if
                // page 3 fails the next load-more asks for page 3 again.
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
        super.onDestroyView();
        // Releases the bound views, so any callback that arrives later finds infoTrl null and
        // returns.
        unbinder.unbind();
    }
}
