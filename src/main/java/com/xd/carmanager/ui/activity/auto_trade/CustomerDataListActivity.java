/*
 * Shows the customer data list, filtered by the name typed in the search box, and keeps it current
 * with the server. Two loaders share the page counter and clientList. getData fetches one block of
 * ten for pull-to-refresh and load-more: page 1 replaces the list and later pages append to it.
 * refreshData fetches pages 1 to page in a single request and replaces the list; it runs on every
 * resume and on search. Both redraw through the same adapter, and the empty view follows the list
 * size after a successful load.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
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
import com.xd.carmanager.mode.ClientDataEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Customer data list (客户资料). It supports search by customer name, pull-to-refresh and paging
 * ten rows at a time. A row opens CreateCustomerInfoActivity for that customer in edit mode, and
 * the title button opens it empty to add a customer.
 */
public class CustomerDataListActivity extends BaseActivity {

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
    @BindView(R.id.edit_search_data)
    EditText editSearchData;

    private UniversalAdapter<ClientDataEntity> mAdapter;

    private List<ClientDataEntity> clientList = new ArrayList<>();
    /**
     * Number of ten-row pages currently loaded, starting at 1. getData sends it as the page number
     * and refreshData multiplies it by 10 to reload them all.
     */
    private int page = 1;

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
        // Reloads all loaded pages whenever the screen returns, so customers added, edited or
        // deleted in CreateCustomerInfoActivity show up.
        refreshData();
    }

    private void initView() {
        baseTitleName.setText("客户资料");
        editSearchData.setHint("请输入客户姓名");
        baseTitleRightText.setText("添加");
        baseTitleRightText.setVisibility(View.VISIBLE);

        initProgress(infoTrl);
        mAdapter = new UniversalAdapter<ClientDataEntity>(mActivity, clientList, R.layout.customer_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, ClientDataEntity bean) {
                holder.setText(R.id.tv_name, bean.getClientName());
                holder.setText(R.id.tv_date, bean.getCreateTime());
                holder.setText(R.id.tv_phone, bean.getClientPhone());
                // The tv_address slot shows the brand name, as in ChooseCustomerActivity's rows.
                holder.setText(R.id.tv_address, bean.getBrandName());
                holder.setText(R.id.tv_end_date_name, "欲购车型:");
            }
        };
        mCompanyListView.setAdapter(mAdapter);
    }

    private void initData() {
        infoTrl.startRefresh();
    }

    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes getData's success clear clientList instead of appending to
                // it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The next page is requested after 500 ms. page is raised inside the delayed
                // block, so onError can lower it again and the next load-more asks for the same
                // page.
                baseHandler.postDelayed(() -> {
                    page++;
                    getData();
                }, 500);
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toModify(position);
            }
        });
    }

    /**
     * 跳转到修改. Opens the customer the way CreateCarOrderActivity does: "data" with "edit" true.
     */
    protected void toModify(int position) {
        // position indexes clientList directly, because the adapter shows clientList in order and
        // the ListView adds no header rows.
        ClientDataEntity entity = clientList.get(position);
        Intent intent = new Intent(mActivity, CreateCustomerInfoActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("edit", true);
        startActivity(intent);
    }

    private void getData() {
        String clientName = editSearchData.getText().toString();
        Map<String, String> params = new HashMap<>();
        // Sent as strings, for example page 2 with limit 10 for the second block of ten rows. The
        // current search text goes as clientName.
        params.put("page", "" + page);
        params.put("limit", "10");
        params.put("clientName", clientName);
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/trade/client/clientDataPageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Page 1 clears the old rows and ends the pull-to-refresh animation; any
                        // later page keeps them and ends the load-more animation.
                        if (page == 1) {
                            clientList.clear();
                            infoTrl.finishRefreshing();
                        } else {
                            infoTrl.finishLoadmore();
                        }
                        String data = body.optString("data");
                        // An empty data string adds nothing. On page 1 the list then stays cleared
                        // and isShowNullView shows the empty view.
                        if (!StringUtlis.isEmpty(data)) {
                            List<ClientDataEntity> list = JSON.parseArray(data, ClientDataEntity.class);
                            clientList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        isShowNullView();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // A failed first page empties the list but does not call isShowNullView. A
                        // failed later page undoes the increment made in onLoadMore, so the next
                        // load-more asks for the same page again.
                        if (page == 1) {
                            clientList.clear();
                            mAdapter.notifyDataSetChanged();
                            infoTrl.finishRefreshing();
                        } else {
                            page--;
                            infoTrl.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * The empty view is visible exactly when clientList has no rows.
     */
    private void isShowNullView() {
        if (clientList.size() <= 0) {
            relativeNull.setVisibility(View.VISIBLE);
        } else {
            relativeNull.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads pages 1..page in one request, e.g. page 3 gives limit 30.
     */
    private void refreshData() {
        // The current search text is reused, so reloading on resume keeps the active filter.
        String clientName = editSearchData.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // One request covers every row loaded so far, for example page 2 gives limit 20. page
        // itself is not changed, so the next load-more asks for page + 1.
        params.put("limit", "" + page * 10);
        params.put("clientName", clientName);
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/trade/client/clientDataPageList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Closes the progress dialog that search opens before calling this method.
                        hideDialog();
                        // The answer replaces the whole list instead of being appended, because it
                        // covers every loaded page.
                        clientList.clear();
                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            List<ClientDataEntity> list = JSON.parseArray(data, ClientDataEntity.class);
                            clientList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        isShowNullView();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                        // On failure the list is left empty, and the empty-view state is not
                        // updated here.
                        clientList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.text_search_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // No extras are passed, so CreateCustomerInfoActivity opens empty for a new
                // customer instead of in edit mode.
                startActivity(new Intent(mActivity, CreateCustomerInfoActivity.class));
                break;
            case R.id.text_search_action:
                search();
                break;
        }
    }

    /**
     * Search goes through refreshData, so page is not reset.
     */
    private void search() {
        // The keyboard is hidden and the dialog shown first; refreshData's callbacks close the
        // dialog whether the request succeeds or fails.
        hideInput();
        showDialog();
        refreshData();
    }
}
