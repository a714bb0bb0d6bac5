/*
 * Shows a full-screen popup that lists vehicles and filters them by a search box. baseList holds
 * the full set passed to setData, and mList holds the filtered rows the adapter displays. Typed
 * text is uppercased and kept as keyWord, and a row stays if its name contains it. Tapping a row
 * passes that entity and its position to the optional listener, then closes the window.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.ChaoYueCarEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

//车辆数据
public class ChaoYueCarListWindow extends BaseWindow {
    private RecyclerView recyclerView;
    /**
     * The adapter's backing list, always a filtered subset of baseList.
     */
    private List<ChaoYueCarEntity> mList = new ArrayList<>();
    /**
     * The unfiltered source that searchData rebuilds mList from.
     */
    private List<ChaoYueCarEntity> baseList = new ArrayList<>();
    private RecyclerAdapter<ChaoYueCarEntity> mAdapter;
    private EditText etSearchData;
    /**
     * Starts as "" so the first setData shows every row, because any name contains "".
     */
    private String keyWord = "";
    private ImageView ivBack;
    private ChooseChaoYueCarListener chooseChaoYueCarListener;

    public ChaoYueCarListWindow(Activity mActivity) {
        super(mActivity);
        initView();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // position indexes the filtered mList. For example, with rows A, B and C and a filter
            // leaving only B, tapping the first row reports B at position 0.
            ChaoYueCarEntity chaoYueCarEntity = mList.get(position);
            // The listener is optional, and the window dismisses even when none is set.
            if (chooseChaoYueCarListener != null) {
                chooseChaoYueCarListener.chooseCar(chaoYueCarEntity, position);
            }
            dismissWindow();
        });
        etSearchData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                // An empty box searches for "", so clearing it shows every row again.
                if (!TextUtils.isEmpty(data)) {
                    // contains is case-sensitive, so input "ab" becomes "AB" and matches a name
                    // like "XAB12" but not "xab12".
                    searchData(data.toUpperCase());
                } else {
                    searchData("");
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    private void searchData(String data) {
        keyWord = data;
        // With an empty baseList the method returns without touching mList or the adapter.
        if (baseList != null && baseList.size() > 0) {
            mList.clear();
            for (ChaoYueCarEntity chaoYueCarEntity : baseList) {
                if (chaoYueCarEntity.getName().contains(keyWord)) {
                    mList.add(chaoYueCarEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills baseList and reruns the current search, so the rows show at once. Later changes to the
     * caller's list are not reflected.
     */
    public void setData(List<ChaoYueCarEntity> list) {
        baseList.clear();
        baseList.addAll(list);
        searchData(keyWord);
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_chao_yue_car_list, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        etSearchData = view.findViewById(R.id.et_search_data);
        ivBack = view.findViewById(R.id.base_title_icon);

        // The adapter is given mList, so searchData's clear-and-refill changes exactly what it
        // displays.
        mAdapter = new RecyclerAdapter<ChaoYueCarEntity>(mActivity, mList, R.layout.car_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ChaoYueCarEntity entity, int position) {
                bind(holder, entity);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void bind(ViewHolder holder, ChaoYueCarEntity entity) {
        holder.setText(R.id.tv_car_number, entity.getName());
        ImageView ivCarIc = holder.getView(R.id.iv_car_ic);
        // Every row uses the same truck icon, whatever the entity.
        ivCarIc.setImageResource(R.mipmap.ic_ka_che);

    }

    public void setChooseChaoYueCarListener(ChooseChaoYueCarListener chooseChaoYueCarListener) {
        this.chooseChaoYueCarListener = chooseChaoYueCarListener;
    }

    /**
     * Reports the chosen entity and its position in the filtered list.
     */
    public interface ChooseChaoYueCarListener{
        void chooseCar(ChaoYueCarEntity entity, int position);
    }
}
