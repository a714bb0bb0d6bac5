/*
 * Presents a full-screen popup for picking a vehicle by plate number. The constructor inflates the
 * layout into the BaseWindow popup and wires a list adapter over mList. It then fetches vehicles
 * at once and attaches the listeners. Tapping the search icon re-runs the same fetch with the
 * trimmed search text as carPlateNo, and each success replaces the list contents. Picking a row
 * reports that entity to the registered listener, if any, and closes the window; the title icon
 * closes it without a choice.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.BasicVehicleEntity;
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

public class ChooseCarNumberWindow extends BaseWindow {
    private ImageView baseTitleIcon, baseTitleIconMenu;
    private TextView baseTitleName, baseTitleRightText;
    private EditText etSearchData;
    private ImageView ivSearch;

    private CardView cardView;
    private RecyclerView recyclerView;
    /**
     * Shared by the adapter and the network callback; the callback changes this same instance in
     * place so the adapter sees the update, so it must not be reassigned.
     */
    private List<BasicVehicleEntity> mList = new ArrayList<>();
    private RecyclerAdapter<BasicVehicleEntity> mAdapter;
    /**
     * Optional; item clicks still dismiss the window when it is null.
     */
    private OnChooseCarNumberWindowListener onChooseCarNumberWindowListener;

    public void setOnChooseCarNumberWindowListener(OnChooseCarNumberWindowListener onChooseCarNumberWindowListener) {
        this.onChooseCarNumberWindowListener = onChooseCarNumberWindowListener;
    }

    public interface OnChooseCarNumberWindowListener {
        void onItemCarNumberClick(BasicVehicleEntity data);
    }

    public ChooseCarNumberWindow(Activity activity) {
        super(activity);
        // Order matters: initView creates the search field and the adapter that initData and
        // initListener then use.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.choose_car_number_layout, null);
        // Hands the inflated root to BaseWindow, sized to fill the screen in both directions.
        initPopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        baseTitleIcon = (ImageView) inflate.findViewById(R.id.base_title_icon);
        baseTitleName = (TextView) inflate.findViewById(R.id.base_title_name);
        baseTitleIconMenu = (ImageView) inflate.findViewById(R.id.base_title_icon_menu);
        baseTitleRightText = (TextView) inflate.findViewById(R.id.base_title_right_text);

        etSearchData = (EditText) inflate.findViewById(R.id.et_search_data);
        ivSearch = (ImageView) inflate.findViewById(R.id.iv_search);

        cardView = (CardView) inflate.findViewById(R.id.card_view);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);

        baseTitleName.setText("车辆选择");

        // Each row shows only the plate number of its entity.
        mAdapter = new RecyclerAdapter<BasicVehicleEntity>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, BasicVehicleEntity data, int position) {
                holder.setText(R.id.tv_item_name, data.getCarPlateNo());
            }
        };
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // On the first call, from the constructor, the field is still empty, so no filter is sent
        // and the full list is requested; later calls from the search icon filter by the trimmed
        // text, and whitespace-only text also means no filter.
        String searchContent = etSearchData.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("carPlateNo", searchContent);
        }

        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/core/vehicle/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Clearing before parsing means a missing or empty data field leaves an empty list
                // instead of stale results; optString returns the empty default when data is
                // absent.
                mList.clear();
                String dept_vehicle_list = body.optString("data", "");
                if (!StringUtlis.isEmpty(dept_vehicle_list)) {
                    // The data field is read as a string and parsed by fastjson as a JSON array of
                    // BasicVehicleEntity.
                    mList.addAll(JSON.parseArray(dept_vehicle_list, BasicVehicleEntity.class));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int errorResId, Exception e) {
                Log.e("body", "");
            }
        });
    }

    private void initListener() {
        baseTitleIcon.setOnClickListener(v -> dismissWindow());
        // position indexes mList directly, relying on the adapter rendering that same list in the
        // same order.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (onChooseCarNumberWindowListener != null) {
                onChooseCarNumberWindowListener.onItemCarNumberClick(mList.get(position));
            }
            dismissWindow();
        });
        ivSearch.setOnClickListener(v -> searchData());
    }

    /**
     * Searching repeats the initial request, reading whatever text is currently in etSearchData.
     */
    private void searchData() {
        initData();
    }

}
