/*
 * Shows one level of a company tree as a tappable list, and either hands a chosen leaf back to the
 * calling screen or opens the next level down. newInstance stores the nodes as a JSON string in
 * the arguments. initData parses that string into mList, which the adapter renders by name. A tap
 * on a node without children sets it as the RESULT_OK extra "data" and finishes the host activity.
 * A tap on a node with children passes them to ChooseCheDuiActivity.openChooseFragment.
 */
package com.xd.carmanager.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CompanyTreeVo;
import com.xd.carmanager.ui.activity.ChooseCheDuiActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheDuiListFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<CompanyTreeVo> mList = new ArrayList<>();
    private RecyclerAdapter<CompanyTreeVo> mAdapter;

    /**
     * The nodes are stored as a JSON string under "data" rather than as objects, and initData
     * parses it back into fresh CompanyTreeVo instances.
     */
    public static CheDuiListFragment newInstance(List<CompanyTreeVo> list) {
        Bundle args = new Bundle();
        String data = JSON.toJSONString(list);
        args.putString("data", data);
        CheDuiListFragment fragment = new CheDuiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_che_dui_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run first, because initData and initListener both use mAdapter, which
        // initView creates.
        initView();
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CompanyTreeVo companyTreeVo = mList.get(position);
                // A null child list and an empty one both count as a leaf, so either case ends the
                // selection with this node as the result.
                if (companyTreeVo.getChildren() == null || companyTreeVo.getChildren().size() <= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", companyTreeVo);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                } else {
                    // Drilling down only works inside ChooseCheDuiActivity; under any other host,
                    // tapping a branch node does nothing.
                    if (mActivity instanceof ChooseCheDuiActivity) {
                        ((ChooseCheDuiActivity) mActivity).openChooseFragment(companyTreeVo.getChildren());
                    }
                }
            }
        });
    }

    private void initData() {
        String data = getArguments().getString("data", "");
        List<CompanyTreeVo> companyTreeVos = JSON.parseArray(data, CompanyTreeVo.class);
        // Filling mList in place, then notifying, keeps the adapter bound to the same list it was
        // built with.
        mList.addAll(companyTreeVos);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        mAdapter = new RecyclerAdapter<CompanyTreeVo>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            protected void convert(ViewHolder holder, CompanyTreeVo companyTreeVo, int position) {
                holder.setText(R.id.tv_item_name, companyTreeVo.getName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields once the view is gone.
        unbinder.unbind();
    }
}
