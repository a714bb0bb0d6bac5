/*
 * Shows one traffic-violation record, received as the serializable "data" extra, as labelled rows
 * in a list. It reuses the offline-detail layout and makes no network call: initView creates the
 * adapter, then initData fills the list from the extra and notifies the adapter.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.VehiclePeccancyArrEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

public class VehiclePeccancyDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.list_view)
    ListView listView;
    private List<KeyValueEntity> mList = new ArrayList<>();
    private UniversalAdapter<KeyValueEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_off_line_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Every row is built from this one entity, so the extra is expected to be present.
        VehiclePeccancyArrEntity arrEntity = (VehiclePeccancyArrEntity) getIntent().getSerializableExtra("data");
        mList.add(new KeyValueEntity("联系人：", arrEntity.getContacts()));
        mList.add(new KeyValueEntity("联系方式：", arrEntity.getContactPhone()));
        mList.add(new KeyValueEntity("违章时间：", arrEntity.getDate()));
        mList.add(new KeyValueEntity("违章地点：", arrEntity.getArea()));
        mList.add(new KeyValueEntity("违章行为：", arrEntity.getAct()));
        // Penalty points and fine get their unit suffixes appended to the raw values.
        mList.add(new KeyValueEntity("违章扣分数：", arrEntity.getFen() + "分"));
        mList.add(new KeyValueEntity("违章罚款：", arrEntity.getMoney() + "元"));
        // A handled value of "0" selects the unprocessed label; any other string selects the
        // processed one.
        mList.add(new KeyValueEntity("是否处理：", arrEntity.getHandled().equals("0") ? "未处理" : "已处理"));
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        baseTitleName.setText("违章详情");
        mAdapter = new UniversalAdapter<KeyValueEntity>(mActivity, mList, R.layout.text_item_nomal_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, KeyValueEntity s) {
                // Each row is a single text: the label followed by the value after isNullString.
                holder.setText(R.id.tv_item_name, s.getKey() + StringUtlis.isNullString(s.getValue()));
            }
        };
        listView.setAdapter(mAdapter);
    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }
}
