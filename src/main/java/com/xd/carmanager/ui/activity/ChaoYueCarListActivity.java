/*
 * Loads a vehicle list from a remote GPS web API and filters it by name as the user types.
 * initData logs in with a form POST. On success it stores uid and uKey and chains getCarList,
 * which fetches vehicles grouped by group. It flattens every group into baseList and then applies
 * the current keyword to rebuild mList, the list the adapter displays. baseList holds the full set
 * and mList the filtered view. Filtering does nothing until uKey is set, and a keyword typed
 * earlier is applied once the list arrives. Tapping a row opens CYMapCarActivity.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ChaoYueCarEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChaoYueCarListActivity extends BaseActivity {


    @BindView(R.id.et_search_data)
    EditText etSearchData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This same instance is handed to the adapter, so it is cleared and refilled in place and the
     * adapter is then notified; it is never reassigned.
     */
    private List<ChaoYueCarEntity> mList = new ArrayList<>();
    /**
     * Holds every vehicle from all groups; entries are only ever appended here, never removed.
     */
    private List<ChaoYueCarEntity> baseList = new ArrayList<>();
    private RecyclerAdapter<ChaoYueCarEntity> mAdapter;
    private SweetAlertDialog warningDialog;
    private SweetAlertDialog alertDialog;
    private final String warningMessage = "该车辆不在线，请选择其他车辆查看";
    /**
     * Remembers the last query, so a list that arrives after the user has typed is filtered with
     * it.
     */
    private String keyWord = "";
    private int offset = 0;
    private final int pageSize = 15;
    private String uKey;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_yue_car_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        //车辆适配器点击事件
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ChaoYueCarEntity entity = mList.get(position);
                // The map screen is started with no extras attached.
                Intent intent = new Intent();
                intent.setClass(mActivity, CYMapCarActivity.class);
                startActivity(intent);
            }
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
                // Non-empty text is upper-cased before matching, so typing "ab12" searches for
                // "AB12". Clearing the box searches for "", and every name contains "", so the
                // full list comes back.
                if (!TextUtils.isEmpty(data)) {
                    searchData(data.toUpperCase());
                } else {
                    searchData("");
                }
            }
        });
    }

    private void searchData(String data) {
        keyWord = data;
        // Before login succeeds uKey is null, so only keyWord is stored; getCarList later calls
        // searchData(keyWord) to apply it.
        if (!TextUtils.isEmpty(uKey)) {
            offset = 0;
            mList.clear();
            for (ChaoYueCarEntity chaoYueCarEntity : baseList) {
                // Keeps names that contain the keyword anywhere, so the keyword "12" keeps both
                // "AB12C" and "12XY"; the match is case-sensitive.
                if(chaoYueCarEntity.getName().contains(keyWord)){
                    mList.add(chaoYueCarEntity);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        //登录系统
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        // The login call is identified by the "method" parameter, and the listing call uses the
        // same mechanism.
        params.put("method", "loginSystem");
        params.put("name", "示例账户");
        params.put("pwd", "YOUR_PASSWORD");
        HttpUtils.getInstance().PostForm(mActivity, params, "http://203.0.113.20:89/gpsonline/GPSAPI", new HttpUtils.OnOkHttpCallback() {

            @Override
            public void onSuccess(JSONObject body) {
                // optBoolean returns false when the key is missing, so a reply without a success
                // flag counts as a failed login and shows the toast.
                if (body.optBoolean("success")) {
                    uid = body.optString("uid");
                    uKey = body.optString("uKey");
                    // The list is requested only from inside this callback, so uid and uKey are
                    // always set before getCarList runs.
                    getCarList();
                } else {
                    showToast("登录失败，无法获取车辆信息");
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });

    }

    /**
     * 获取车辆
     */
    private void getCarList() {
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        params.put("method", "loadVehicles");
        params.put("uid", uid);
        params.put("uKey", uKey);
        // The parameters travel in the query string of a GET to the same endpoint used for login.
        String url = "http://203.0.113.20:89/gpsonline/GPSAPI" + StringUtlis.jointParams(params);
        HttpUtils.getInstance()
                .NomalGet(mActivity, url, new HttpUtils.OnOkHttpCallback() {

                    @Override
                    public void onSuccess(JSONObject body) {
                        if (body.optBoolean("success")) {
                            // Each group's "vehicles" value is parsed by fastjson into entities
                            // and appended, so vehicles from all groups end up in one list.
                            JSONArray array = body.optJSONArray("groups");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                baseList.addAll(JSON.parseArray(object.optString("vehicles"), ChaoYueCarEntity.class));
                            }
                            // Rebuilds mList from the newly filled baseList and refreshes the
                            // adapter.
                            searchData(keyWord);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }

    private void initView() {

        // Row binding is delegated to bind, which sets only the vehicle name and a fixed icon.
        mAdapter = new RecyclerAdapter<ChaoYueCarEntity>(mActivity, mList, R.layout.car_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, ChaoYueCarEntity entity, int position) {
                bind(holder, entity);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        // Built once and reused; its confirm button only dismisses it.
        warningDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        warningDialog.setTitleText("系统提示").setConfirmText("确认").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                warningDialog.dismiss();
            }
        }).setContentText(warningMessage);
        // The confirm button dismisses the dialog and then calls the service phone number read
        // from SpUtils; the cancel button only dismisses it.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText("贵公司在视频运营平台没有车辆信息，请联系客服添加后重新使用")
                .setTitleText("操作提示").setConfirmText("联系客服").setCancelText("关闭窗口")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                        call(SpUtils.getServicePhone(mActivity));
                    }
                });

    }

    private void bind(ViewHolder holder, ChaoYueCarEntity entity) {
        holder.setText(R.id.tv_car_number, entity.getName());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_car_ic);
        // Every row shows the same truck icon, whatever the vehicle.
        imageView.setImageResource(R.mipmap.ic_ka_che);

    }

    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }


}
