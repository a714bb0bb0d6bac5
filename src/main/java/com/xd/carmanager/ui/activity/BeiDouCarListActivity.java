/*
 * Shows the company's vehicles from a remote vehicle-video service and opens live video for a
 * vehicle the user taps. Startup looks up the service account stored locally for the user's
 * department, logs in to get a session id, and loads the vehicle list with that id. A second
 * request then marks each vehicle online or offline. Two lists hold the data: the full list kept
 * for searching and the shown list that backs the adapter. Typing in the search box rebuilds the
 * shown list from the full one, and tapping an online vehicle that has a video device opens the
 * monitoring screen.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.mode.BeiDouCarEntity;
import com.xd.carmanager.mode.CarStatusEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.dbUtils.SQLiteDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class BeiDouCarListActivity extends BaseActivity {

    /**
     * Built on mList, so code changes that list in place (clear then addAll) and calls
     * notifyDataSetChanged instead of making a new adapter.
     */
    private RecyclerAdapter<BeiDouCarEntity> mAdapter;

    /**
     * Rows on screen, possibly filtered by the search text; click positions index into this list.
     */
    private List<BeiDouCarEntity> mList = new ArrayList<>();
    /**
     * Every vehicle returned by the server; the search filter always starts from this list, so
     * clearing the search shows all vehicles again.
     */
    private List<BeiDouCarEntity> baseList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SweetAlertDialog warningDialog;
    private AccountUsers accountUser;
    private SweetAlertDialog alertDialog;
    private List<CarStatusEntity> onlines;
    /**
     * Session id from the login response; both later requests add it to their URLs, so it must be
     * set before getCarList runs.
     */
    private String jsessionid;
    @BindView(R.id.et_search_data)
    EditText etSearchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bei_dou_car_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //1、判断车辆在线状态
                BeiDouCarEntity beiDouCarEntity = mList.get(position);
                // Only a vehicle whose online flag is 1 may open video; the flag is filled in by
                // getCarStatusList, so before that reply arrives the tap shows the offline
                // warning.
                if (beiDouCarEntity.getOnline() == 1) {
                    List<BeiDouCarEntity.DlBean> dl = beiDouCarEntity.getDl();
                    if (dl != null && dl.size() > 0) {
                        Intent intent = new Intent();
                        // Only the first video device in dl is passed on, with the vehicle name
                        // shown on the next screen.
                        intent.putExtra("id", dl.get(0).getId());
                        intent.putExtra("carNm",beiDouCarEntity.getNm());
                        intent.setClass(mActivity, CarVideoMonitoringActivity.class);
                        startActivity(intent);
                    } else {
                        warningDialog.setContentText("未找到给车辆的视频设备");
                        warningDialog.show();
                    }
                } else {
                    warningDialog.setContentText(warningMessage);
                    warningDialog.show();
                }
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
                // The text is upper-cased before matching, while vehicle names are compared as
                // they are, so "ab" finds a name holding "AB".
                String data = s.toString();
                if (!TextUtils.isEmpty(data)) {
                    searchData(data.toUpperCase());
                } else {
                    searchData("");
                }
            }
        });
    }

    private void searchData(String data) {
        // The match is a plain substring test on the name. An empty query matches every vehicle,
        // because contains("") is true, so the full list comes back.
        List<BeiDouCarEntity> list = new ArrayList<>();
        for (BeiDouCarEntity beiDouCarEntity : baseList) {
            if (beiDouCarEntity.getNm().contains(data)) {
                list.add(beiDouCarEntity);
            }
        }
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        SQLiteDAOImpl db = new SQLiteDAOImpl(mActivity);
        CoreUserEntity loginData = SpUtils.getUser(mActivity);
        // The account is looked up by type "bd" and the user's department uuid; if none is stored,
        // the user is offered to create one and nothing is requested.
        accountUser = db.findByBound1("bd", loginData.getDeptUuid() + "");
        if (accountUser == null) {
            alertDialog.show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("account", accountUser.getUsername());
        params.put("password", accountUser.getPass());
        HttpUtils.getInstance().NomalGet(mActivity, "http://203.0.113.10/StandardApiAction_login.action" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // A result of 0 means the login worked; any other value shows the account warning.
                if (body.optInt("result") == 0) {
                    //登录成功
                    jsessionid = body.optString("JSESSIONID");
                    getCarList();
                } else {
                    warningDialog.setContentText("北斗视频账号异常，请检查账号密码是否正确");
                    warningDialog.show();
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 车辆列表
     */
    private void getCarList() {
        HttpUtils.getInstance().NomalGet(mActivity, "http://203.0.113.10/StandardApiAction_queryUserVehicle.action?jsession=" + jsessionid, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Defaulting to -1 makes a reply with no result field count as a failure, so the
                // lists stay unchanged.
                int result = body.optInt("result",-1);
                if (result == 0) {
                    String vehicles = body.optString("vehicles", "");
                    List<BeiDouCarEntity> beiDouCarEntities = JSON.parseArray(vehicles, BeiDouCarEntity.class);
                    mList.clear();
                    // Both lists get the same entity objects, so online flags set later through
                    // mList are also seen through baseList.
                    mList.addAll(beiDouCarEntities);
                    baseList.clear();
                    baseList.addAll(beiDouCarEntities);
                    mAdapter.notifyDataSetChanged();
                    //1、请求车辆状态
                    getCarStatusList();
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {

            }
        });
    }

    private void getCarStatusList() {
        //2、获取车辆状态
        StringBuilder builder = new StringBuilder();
        // This guard also protects the substring below: with no vehicles, lastIndexOf returns -1
        // and substring(0, -1) would throw.
        if (mList.size() <= 0) {
            return;
        }
        for (BeiDouCarEntity beiDouCarEntity : mList) {
            builder.append(beiDouCarEntity.getNm());
            builder.append(",");
        }
        // Cuts off the trailing comma; for names A1 and B2 the builder holds "A1,B2," and the
        // query gets "A1,B2".
        String substring = builder.toString().substring(0, builder.toString().lastIndexOf(","));
        HttpUtils.getInstance().NomalGet(mActivity, "http://203.0.113.10/StandardApiAction_getDeviceOlStatus.action?jsession=" + jsessionid + "&vehiIdno=" + substring, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                if (body.optInt("result") == 0) {
                    onlines = JSON.parseArray(body.optString("onlines"), CarStatusEntity.class);
                    //3、校对数据、并显示
                    for (BeiDouCarEntity beiDouCarEntity : mList) {
                        // Each vehicle takes the online value of the status entry whose vid equals
                        // its name; a vehicle with no matching entry keeps its parsed value.
                        for (CarStatusEntity online : onlines) {
                            if (online.getVid().equals(beiDouCarEntity.getNm())) {
                                beiDouCarEntity.setOnline(online.getOnline());
                            }
                        }
                    }
                    // Copies the shown list back into the full list, so later searches start from
                    // the list that now has status.
                    baseList.clear();
                    baseList.addAll(mList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {

            }
        });


    }

    private void initView() {
        mAdapter = new RecyclerAdapter<BeiDouCarEntity>(mActivity, mList, R.layout.car_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, BeiDouCarEntity entity, int position) {
                bind(holder, entity);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        // One warning dialog is reused for every message; each caller sets its own content text
        // before show.
        warningDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        warningDialog.setTitleText("系统提示").setConfirmText("确认").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                warningDialog.dismiss();
            }
        }).setContentText(warningMessage);

        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText("未发现到您的北斗视频账号，请添加北斗视频账号后重试").setTitleText("操作提示").setConfirmText("确认").setCancelText("取消").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                alertDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                alertDialog.dismiss();
                Intent intent = new Intent(mActivity, CreateAccountActivity.class);
                intent.putExtra("type", "bd");
                intent.putExtra("finish", true);
                // Request code 100 is checked in onActivityResult, which reloads the data once the
                // account is created.
                startActivityForResult(intent, 100);
            }
        });
    }

    private final String warningMessage = "该车辆不在线，请选择其他车辆查看";

    private void bind(ViewHolder holder, BeiDouCarEntity entity) {
        holder.setText(R.id.tv_car_number, entity.getNm());
        ImageView ivCaric = holder.getView(R.id.iv_car_ic);
        // Icon type codes 1, 2 and 6 each have their own pair of icons, and any other code uses
        // the same icons as 1; within each pair, online value 1 picks the online icon and any
        // other value the offline one.
        switch (entity.getIc()) {
            case 1://汽车
                if (entity.getOnline() == 1) {
                    ivCaric.setImageResource(R.mipmap.ic_qi_che);
                } else {
                    ivCaric.setImageResource(R.mipmap.ic_offline_qi_che);
                }
                break;
            case 2://卡车
                if (entity.getOnline() == 1) {
                    ivCaric.setImageResource(R.mipmap.ic_ka_che);
                } else {
                    ivCaric.setImageResource(R.mipmap.ic_offline_ka_che);
                }
                break;
            case 6://客车
                if (entity.getOnline() == 1) {
                    ivCaric.setImageResource(R.mipmap.ic_ke_che);
                } else {
                    ivCaric.setImageResource(R.mipmap.ic_offline_ke_che);
                }
                break;

            default:
                if (entity.getOnline() == 1) {
                    ivCaric.setImageResource(R.mipmap.ic_qi_che);
                } else {
                    ivCaric.setImageResource(R.mipmap.ic_offline_qi_che);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the account screen opened with request 100 starts the
        // login and loading again.
        if (resultCode == RESULT_OK && requestCode == 100) {
            initData();
        }
    }

    @OnClick(R.id.iv_finish)
    public void onViewClicked() {
        finish();
    }
}
