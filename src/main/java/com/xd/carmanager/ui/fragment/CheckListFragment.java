/*
 * Shows a paged list of approval records, fetched by POSTing an ApprovalModel as JSON to the URL
 * held in the arguments, optionally filtered by a check-state string. Pull-to-refresh resets page
 * to 1 and load-more increments it. getData then replaces the list for page 1 or appends for later
 * pages, and it rolls page back when a load-more fails. On every resume, refreshData asks for page
 * 1 with a limit of page * 20, so everything already paged in is reloaded in a single request.
 * Tapping a row opens CheckDetailActivity with that record.
 */
package com.xd.carmanager.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.xd.carmanager.mode.ApprovalInfoEntity;
import com.xd.carmanager.mode.ApprovalModel;
import com.xd.carmanager.ui.activity.auto_trade.CheckDetailActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class CheckListFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout trlView;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    private List<ApprovalInfoEntity> mList = new ArrayList<>();
    private RecyclerAdapter<ApprovalInfoEntity> mAdapter;
    /**
     * Sent as the check-state filter when non-empty; initView defaults it to "0" when the
     * arguments carry none.
     */
    private String checkState;

    /**
     * The 1-based number of the last page requested; refreshData also uses it to size its single
     * reload request.
     */
    private int page = 1;
    private String url;

    /**
     * Supplies no checkState, so initView falls back to "0" and the list is filtered by that
     * value.
     */
    public static CheckListFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("url", "https://api.fleet.example:9443/web/api/approval/infoPageList");
        CheckListFragment fragment = new CheckListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CheckListFragment newInstance(String url, String checkState) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("checkState", checkState);
        CheckListFragment fragment = new CheckListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        trlView.startRefresh();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CheckDetailActivity, so records changed
        // there show up in the list.
        refreshData();
    }

    private void initView() {
        checkState = getArguments().getString("checkState", "0");
        url = getArguments().getString("url", "");
        initProgress(trlView);
        mAdapter = new RecyclerAdapter<ApprovalInfoEntity>(mActivity, mList, R.layout.audit_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ApprovalInfoEntity infoEntity, int position) {
                View text_bottom_line = holder.getView(R.id.text_bottom_line);
                ImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
                TextView text_type = holder.getView(R.id.text_type);
                // Only the last item shows the bottom line
                if (position == mList.size() - 1) {
                    text_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    text_bottom_line.setVisibility(View.GONE);
                }
                // The title joins the applicant's name, a fixed connecting phrase and the approval
                // title.
                holder.setText(R.id.text_title, infoEntity.getApplicantUserName() + "提交的" + infoEntity.getApprovalTitle());
                holder.setText(R.id.text_user_name, infoEntity.getApplicantUserName());
                // Without a logo URL, the default avatar resource is shown instead of loading an
                // image.
                if (StringUtlis.isEmpty(infoEntity.getApplicantUserLogo())) {
                    iv_user_icon.setImageResource(R.mipmap.icon_touxiang);
                } else {
                    ImageLoader.loadImageUrl(mActivity, infoEntity.getApplicantUserLogo(), iv_user_icon);
                }
                holder.setText(R.id.text_time, DateUtils.showTime(infoEntity.getCreateTime()));

                holder.setText(R.id.text_content, "审批内容: " + infoEntity.getApprovalContent());
                int approvalState = infoEntity.getApprovalState();
                // States 0 to 3 each set their own label, text colour and outline background on
                // text_type.
                switch (approvalState) {
                    case 0:
                        text_type.setText("审批中");
                        text_type.setTextColor(Color.parseColor("#F5A623"));
                        text_type.setBackground(getResources().getDrawable(R.drawable.yellow_trade_bg_line));
                        break;
                    case 1:
                        text_type.setText("审批通过");
                        text_type.setTextColor(Color.parseColor("#52C41A"));
                        text_type.setBackground(getResources().getDrawable(R.drawable.green_trade_bg_line));
                        break;
                    case 2:
                        text_type.setText("审批不通过");
                        text_type.setTextColor(Color.parseColor("#EA0505"));
                        text_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                        break;
                    case 3:
                        text_type.setText("作废");
                        text_type.setTextColor(Color.parseColor("#EA0505"));
                        text_type.setBackground(getResources().getDrawable(R.drawable.red_trade_bg_line));
                        break;
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        trlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes getData clear the list on success, so a refresh
                // replaces the rows rather than appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page += 1;
                // The fetch is posted through baseHandler with a 500 ms delay, after page has
                // already moved forward.
                baseHandler.postDelayed(() -> getData(), 500);
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ApprovalInfoEntity data = mList.get(position);
                Intent intent = new Intent(mActivity, CheckDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        ApprovalModel checkModel = new ApprovalModel();
        checkModel.setPage(page);
        // An empty checkState sends no filter field at all.
        if (!StringUtlis.isEmpty(checkState)) {
            checkModel.setCheckStateListStr(checkState);
        }
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(checkModel), url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The page value decides which indicator to stop: the refresh spinner for page 1,
                // the load-more footer otherwise; only page 1 clears the old rows.
                if (page == 1) {
                    mList.clear();
                    trlView.finishRefreshing();
                } else {
                    trlView.finishLoadmore();
                }
                // An empty "data" adds nothing, but the list is still notified and the empty view
                // is still re-checked.
                if (!StringUtlis.isEmpty(data)) {
                    List<ApprovalInfoEntity> checkEntities = JSON.parseArray(data, ApprovalInfoEntity.class);
                    mList.addAll(checkEntities);
                }
                mAdapter.notifyDataSetChanged();
                // relative_null is the placeholder shown when there are no rows, and it is hidden
                // again once any row exists.
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                if (page == 1) {
                    trlView.finishRefreshing();
                } else {
                    // Rolling page back lets the next load-more retry the failed page; for
                    // example, page 3 fails, page returns to 2, and the next pull asks for 3
                    // again.
                    page--;
                    trlView.finishLoadmore();
                }
            }
        });
    }

    private void refreshData() {
        ApprovalModel checkModel = new ApprovalModel();
        checkModel.setPage(1);
        // Reloads every row paged in so far in one request; for example, after three pages have
        // loaded, this asks for page 1 with a limit of 60.
        checkModel.setLimit(page * 20);
        if (!StringUtlis.isEmpty(checkState)) {
            checkModel.setCheckStateListStr(checkState);
        }
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(checkModel), url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The list is cleared on success whatever the current page is, because this
                // request already covers every loaded page.
                mList.clear();
                if (!StringUtlis.isEmpty(data)) {
                    List<ApprovalInfoEntity> checkEntities = JSON.parseArray(data, ApprovalInfoEntity.class);
                    mList.addAll(checkEntities);
                }
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
