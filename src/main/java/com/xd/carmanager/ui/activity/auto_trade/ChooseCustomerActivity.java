/*
 * Lets the user pick a customer from a searchable list and hands the choice back to the calling
 * screen. onCreate binds views, sets up a RecyclerView adapter over mList, loads the list once
 * with the current keyword and registers the item click. Each search posts the keyword to the
 * client list endpoint and replaces mList's contents with the reply. Tapping a row returns that
 * row's ClientDataEntity under the extra "data" with RESULT_OK and closes the screen.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ClientDataEntity;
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

public class ChooseCustomerActivity extends BaseActivity {
  @BindView(R.id.base_title_name)
  TextView baseTitleName;
  @BindView(R.id.base_title_right_text)
  TextView baseTitleRightText;
  @BindView(R.id.edit_keyword)
  EditText editKeyword;
  @BindView(R.id.text_search)
  TextView textSearch;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private RecyclerAdapter<ClientDataEntity> mAdapter;
  /**
   * Shared by the adapter and the item-click handler. It is only cleared and refilled, never
   * reassigned, so the adapter keeps seeing the same list.
   */
  private List<ClientDataEntity> mList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_trade_car);
    ButterKnife.bind(this);
    initView();
    initData();
    initListener();
  }

  private void initView() {
    baseTitleName.setText("选择客户");
    baseTitleRightText.setVisibility(View.GONE);
    // The same list object is handed to the adapter, which is why getData changes mList in place
    // instead of assigning a new list.
    mAdapter = new RecyclerAdapter<ClientDataEntity>(mActivity, mList, R.layout.customer_item_layout) {
      @Override
      protected void convert(ViewHolder holder, ClientDataEntity bean, int position) {
        holder.setText(R.id.tv_name, bean.getClientName());
        holder.setText(R.id.tv_date, bean.getCreateTime());
        holder.setText(R.id.tv_phone, bean.getClientPhone());
        // The tv_address slot shows the brand name, and tv_end_date_name is relabelled with a
        // fixed caption for that value.
        holder.setText(R.id.tv_address, bean.getBrandName());
        holder.setText(R.id.tv_end_date_name, "欲购车型:");
      }
    };
    recyclerView.setAdapter(mAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
  }

  private void initData() {
    getData();
  }

  private void initListener() {
    mAdapter.setOnItemClickListener((view, position) -> {
      //将客户数据带回去
      ClientDataEntity clientDataEntity = mList.get(position);
      Intent intent = new Intent();
      // putExtra with an object compiles only if ClientDataEntity is Serializable or Parcelable.
      // The caller reads it back under the key "data".
      intent.putExtra("data", clientDataEntity);
      setResult(Activity.RESULT_OK, intent);
      finish();
    });
  }

  private void getData() {
    // An empty search box still sends clientName as an empty string rather than leaving it out.
    String keyWord = editKeyword.getText().toString();
    Map<String, String> params = new HashMap<>();
    params.put("clientName", keyWord);
    HttpUtils.getInstance().Post(mActivity, params, "https://api.server.example:9443/web/api/trade/client/clientDataList", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject body) {
        // Clearing before the empty check means a reply without data empties the list instead of
        // leaving stale rows.
        mList.clear();
        String data = body.optString("data");
        if (!StringUtlis.isEmpty(data)) {
          // parseArray maps each JSON object in the data array to a ClientDataEntity.
          List<ClientDataEntity> list = JSON.parseArray(data, ClientDataEntity.class);
          mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(Request request, int requestCode, Exception e) {

      }
    });
  }

  @OnClick({R.id.base_title_icon, R.id.text_search})
  public void onViewClicked(View view) {
    // One handler serves two views. The back icon closes without setting a result, and the search
    // button reruns getData with the current keyword.
    switch (view.getId()) {
      case R.id.base_title_icon:
        finish();
        break;
      case R.id.text_search:
        getData();
        break;
      default:
    }
  }
}
