/*
 * Shows the latest position and status of a remote GPS service's vehicles on a map, one vehicle at
 * a time. On creation it reads the account stored locally for the signed-in user and logs in with
 * it to get uid and uKey. It then loads that account's vehicle list and looks up the first
 * vehicle. Looking up a vehicle logs in under the vehicle's name to get vid and vKey, fetches its
 * newest location, fills the status text and places a rotated car marker. The chooser window and
 * the previous/next buttons move cuureentIndex through the loaded list, and vid and vKey are
 * passed on to the track and detail screens.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.mode.CarMapBean;
import com.xd.carmanager.mode.ChaoYueCarEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.ui.window.ChaoYueCarListWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.dbUtils.SQLiteDAOImpl;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class CYMapCarActivity extends BaseActivity {

    @BindView(R.id.traffic_map)
    MapView mMapView;
    @BindView(R.id.tv_carPlateNo)
    TextView tvCarPlateNo;
    @BindView(R.id.tv_location_content)
    TextView tvLocationContent;
    @BindView(R.id.relative_detail)
    AutoRelativeLayout relativeDetail;
    @BindView(R.id.relative_track)
    AutoRelativeLayout relativeTrack;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_search_data)
    TextView tvSearchData;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.search_linear)
    AutoLinearLayout searchLinear;
    @BindView(R.id.car_linear)
    AutoLinearLayout carLinear;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * Shared warning dialog whose title is swapped by showWarningDialog before each show; it is
     * built in initView and cannot be cancelled by back or outside touch.
     */
    private SweetAlertDialog warningDialog;
    private AMap mAMap;
    private AlertDialog messageDialog;
    private ChaoYueCarListWindow chooseWindow;
    private SweetAlertDialog alertDialog;

    private String plateNo;//车牌号码
    /**
     * Account session values returned by the loginSystem call; getCarList sends them to load the
     * vehicle list.
     */
    private String uid;
    private String uKey;
    private SweetAlertDialog accountErrorDialog;
    /**
     * Vehicle session values from the vLoginSystem call in searchCar; they stay empty until a
     * vehicle lookup succeeds, and the track and detail buttons check them before opening other
     * screens.
     */
    private String vid;
    private String vKey;
    /**
     * Direction codes passed to lookCarLocation by the previous and next buttons.
     */
    private final int up = 1;
    private final int next = 2;
    /**
     * Latest location record, set by getLocation; updateView and setCarLocation read their values
     * from this field.
     */
    CarMapBean carbean;
    /**
     * Marker position used by setCarLocation; it starts at a fixed coordinate and is replaced with
     * the vehicle's latitude and longitude each time a location arrives.
     */
    LatLng endL = new LatLng(37.07534, 114.50018);
    /**
     * The single car marker on the map, replaced on every location update.
     */
    private Marker marker;
    /**
     * Vehicles from every group returned by loadVehicles, in response order; both the chooser
     * window and cuureentIndex refer to it.
     */
    private List<ChaoYueCarEntity> carList = new ArrayList<>();
    /**
     * Position in carList of the vehicle being shown; the chooser and the previous/next buttons
     * keep it in range.
     */
    private int cuureentIndex = 0;
    /**
     * Error texts indexed by the service's errorType value, so their order must match the
     * service's codes; index 5 is the wrong-username-or-password case handled separately in
     * initData.
     */
    private List<String> errorList = Arrays.asList(new String[]{"系统出错", "方法名不存在", "版本号不存在", "参数不能为空",
            "参数值格式有误", "用户名或密码错误", "授权码无效", "超过一小时最大访问次数"});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sliding_up);
        ButterKnife.bind(this);
        // The map view must receive every lifecycle callback from the activity, which is why
        // onResume, onPause and onDestroy also forward to it.
        mMapView.onCreate(savedInstanceState);
        // initView must run first, because initData and initListener use the dialogs and chooser
        // window it creates.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initData() {

        SQLiteDAOImpl sqLiteDAO=new SQLiteDAOImpl(mActivity);
        CoreUserEntity loginData=SpUtils.getUser(mActivity);
        // Looks up the stored account of type "cy" for the signed-in user's id; without one, the
        // prompt dialog offers to create it, and onActivityResult reruns this method when that
        // screen returns RESULT_OK.
        AccountUsers savaUser=sqLiteDAO.findByBound1("cy",loginData.getId()+"");
        if(savaUser==null){
            alertDialog.show();
            return;
        }

        // Read from the launching intent, but searchCar overwrites it with the name of each
        // vehicle it looks up.
        plateNo = getIntent().getStringExtra("plateNo");
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        params.put("method", "loginSystem");
        params.put("name", savaUser.getUsername());
        params.put("pwd", savaUser.getPass());
        // First of three chained requests: loginSystem yields uid and uKey, getCarList uses them,
        // and searchCar then logs in per vehicle.
        HttpUtils.getInstance().PostForm(mActivity, params, "http://203.0.113.1:89/gpsonline/GPSAPI", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                if (body.optBoolean("success")) {
                    uid = body.optString("uid");
                    uKey = body.optString("uKey");
                    getCarList();
                } else {
                    // errorType picks the message from errorList; for example, 3 selects the
                    // "parameter must not be empty" text, which goes into the warning dialog.
                    int errorType = body.optInt("errorType");
                    String errorMessage = errorList.get(errorType);
                    // A wrong password gets its own dialog, which sends the user to the account
                    // list and closes this screen.
                    if (errorType == 5) {
                        accountErrorDialog.show();
                    } else {
                        showWarningDialog(errorMessage);
                    }

                }

            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });

    }

    private void showWarningDialog(String title) {
        warningDialog.setTitleText(title);
        warningDialog.show();

    }

    /**
     * Fetches the account's vehicles with a GET whose query string is built from the same
     * method/version/session parameters, then shows the first one.
     */
    private void getCarList() {
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        params.put("method", "loadVehicles");
        params.put("uid", uid);
        params.put("uKey", uKey);
        HttpUtils.getInstance().NomalGet(mActivity, "http://203.0.113.1:89/gpsonline/GPSAPI" + StringUtlis.jointParams(params), new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                if (body.optBoolean("success")) {
                    // The response groups vehicles; each group's "vehicles" JSON text is parsed by
                    // fastjson and appended, so two groups of 3 and 2 give a five-entry list.
                    JSONArray array = body.optJSONArray("groups");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        carList.addAll(JSON.parseArray(object.optString("vehicles"), ChaoYueCarEntity.class));
                    }

                    // Only a non-empty list updates the chooser and starts a lookup; an empty
                    // result leaves the screen unchanged.
                    if (carList != null && carList.size() > 0) {
                        if (chooseWindow != null) {
                            chooseWindow.setData(carList);
                        }
                        // The first vehicle is shown, matching cuureentIndex, which starts at 0.
                        searchCar(carList.get(0).getName());
                        return;
                    }
                }

            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });

    }

    private void initListener() {

        chooseWindow.setChooseChaoYueCarListener(new ChaoYueCarListWindow.ChooseChaoYueCarListener() {
            @Override
            public void chooseCar(ChaoYueCarEntity chaoYueCarEntity, int position) {
                // Keeps the index in step with the chosen row so the previous/next buttons
                // continue from it.
                cuureentIndex = position;
                searchCar(chaoYueCarEntity.getName());
            }
        });

    }

    private void initView() {
        // Map handle used later by setCarLocation for camera moves and markers.
        mAMap = mMapView.getMap();
        // Placeholder status text with the field labels but no values, shown until updateView
        // fills them.
        StringBuilder builder = new StringBuilder();
        builder.append("时间：" + "\n");
        builder.append("速度：" + "km/h\t\t\t方向：" + "\t\t\t里程：" + "km\n");
        builder.append("油量：" + "\n");
        builder.append("状态：" + "\n");
        builder.append("位置：");
        tvLocationContent.setText(builder.toString());
        // Inflates the info dialog's content once; its close icon dismisses the dialog created
        // below.
        View messageLayout = LayoutInflater.from(mActivity).inflate(R.layout.message_layout, null);
        TextView textView = (TextView) messageLayout.findViewById(R.id.tv_message_content);
        textView.setText(getResources().getString(R.string.cy_message_data));
        messageLayout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        messageDialog = new AlertDialog.Builder(mActivity).setView(messageLayout).create();
        // Created here, before initListener attaches its choose listener and before getCarList
        // hands it data.
        chooseWindow = new ChaoYueCarListWindow(mActivity);
        // Prompt shown when no stored account exists; confirming opens the account-creation screen
        // with request code 100, which onActivityResult checks.
        alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setContentText("未发现到您的EXLIVE账号，请添加EXLIVE账号后重试")
                .setTitleText("操作提示")
                .setConfirmText("确认")
                .setCancelText("取消")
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
                        Intent intent=new Intent(mActivity,CreateAccountActivity.class);
                        intent.putExtra("type","cy");
                        intent.putExtra("finish",true);
                        startActivityForResult(intent,100);
                    }
                });
        // Shown only for errorType 5; confirming opens the account list and finishes this
        // activity.
        accountErrorDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
        accountErrorDialog.setContentText("您的EXLIVE账号密码错误，请修改正确后重新进入")
                .setTitleText("操作提示")
                .setConfirmText("确认")
                .setCancelText("取消")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        accountErrorDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        accountErrorDialog.dismiss();
                        Intent intent=new Intent(mActivity,AccountBoundListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        // Built with the activity itself as context; the default title here is replaced by every
        // showWarningDialog call.
        warningDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        warningDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        warningDialog.setTitleText("请先选择车辆");
        warningDialog.setCancelable(false);
        warningDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                warningDialog.dismiss();
            }
        });

    }

    /**
     * Builds the status text from the current record; time, speed, direction, fuel, state and
     * address come from the carbean field, and only the mileage uses the parameter, which
     * getLocation sets to the same object.
     */
    private void updateView(CarMapBean carbean) {
        // Exact multiples of 90 map to east, north, west and south, and open ranges between them
        // to the diagonals; for example 135 falls in 90..180 and shows northwest, while a value
        // such as 360 or a negative one matches nothing and keeps the "stopped" label.
        int direct = this.carbean.getDirect();
        String fangXiang = "停止";
        if (direct == 0) {
            fangXiang = "东";
        } else if (direct == 90) {
            fangXiang = "北";
        } else if (direct == 180) {
            fangXiang = "西";
        } else if (direct == 270) {
            fangXiang = "南";
        } else if (direct > 0 && direct < 90) {
            fangXiang = "东北";
        } else if (direct > 90 && direct < 180) {
            fangXiang = "西北";
        } else if (direct > 180 && direct < 270) {
            fangXiang = "西南";
        } else if (direct > 270 && direct < 360) {
            fangXiang = "东南";
        }
        // recvtime is turned into a Date, so it is treated as epoch milliseconds, and formatted by
        // DateUtils.
        String recvTime = DateUtils.format(new Date(this.carbean.getRecvtime()));
        String speed = "速度：" + this.carbean.getSpeed() + "km/h";
        String direction = "\t\t\t方向：" + fangXiang;
        // The mileage segment ends with a newline so that the fuel line starts below it.
        String licheng = "\t\t\t里程：" + carbean.getDistance() + "km\n";
        String oil = this.carbean.getOil() + "L";
        String stype = this.carbean.getState();
        String locationName = this.carbean.getInfo();
        tvLocationContent.setText("时间：" + recvTime + "\n" + speed + direction + licheng + "油量：" + oil + "\n状态：" + stype + "\n位置：" + locationName);
    }

    /**
     * Redraws the single car marker at endL and centres the camera on it; carbean must already be
     * set because its direction sets the rotation.
     */
    private void setCarLocation() {
        if (marker != null) {
            marker.remove();
        }
        // Zoom is fixed at level 17 on every update, so a zoom the user chose is reset each time a
        // location arrives.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // marker still refers to the removed object here, so whenever a previous marker existed
        // this block also runs, removing it and invalidating the map view.
        if (null != marker) {
            marker.remove();
            mMapView.invalidate();
        }
        MarkerOptions markerOption = new MarkerOptions();

        markerOption.position(endL);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_car)));

        // 将Marker设置为贴地显示
        markerOption.setFlat(true);

        // The flat, non-draggable marker uses the car icon and is tagged with a string object.
        marker = mAMap.addMarker(markerOption);
        marker.setObject("location_marker");
        // The angle is 360 minus the reported direction, so a direction of 90 gives 270 and 0
        // gives 360.
        marker.setRotateAngle(360 - this.carbean.getDirect());// 设置小车方向
        // Centres the map on the new position after the zoom step.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(endL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the account-creation screen (request code 100) restarts
        // the login chain.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                initData();
            }
        }
    }

    @OnClick({R.id.iv_message, R.id.iv_search, R.id.tv_search_data, R.id.relative_track, R.id.relative_detail, R.id.iv_up, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                messageDialog.show();
                break;
            case R.id.iv_search:
                // Looks up whatever name the search field shows; this path does not change
                // cuureentIndex.
                searchCar(tvSearchData.getText().toString().trim());
                break;
            case R.id.tv_search_data:
                // Opens the vehicle chooser anchored to the map view.
                chooseWindow.showWindow(mMapView);
                break;
            case R.id.relative_track:
                lookCarTrack();
                break;
            case R.id.relative_detail:
                lookCarLocationDetail();
                break;
            case R.id.iv_up:
                lookCarLocation(up);
                break;
            case R.id.iv_next:
                lookCarLocation(next);
                break;
        }
    }

    /**
     * Steps cuureentIndex by one within carList and looks up the vehicle at the new index; at
     * either end it does nothing.
     */
    private void lookCarLocation(int type) {
        if (type == up) {
            if (cuureentIndex == 0) {
                return;
            } else {
                cuureentIndex--;
            }
        } else {
            // With three vehicles and index 2, "next" stops here; with an empty list size minus
            // one is -1, so index 0 also returns without touching the list.
            if (cuureentIndex >= carList.size() - 1) {
                return;
            } else {
                cuureentIndex++;
            }
        }
        searchCar(carList.get(cuureentIndex).getName());
    }

    /**
     * Needs vid and vKey from a successful vehicle lookup; plateNo is non-null by then because
     * searchCar assigns it before the vid request is sent.
     */
    private void lookCarTrack() {
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(vKey)) {
            showWarningDialog("请先选择车辆");
            return;
        } else {
            Intent intent = new Intent(this, TrackDateActivity.class);
            intent.putExtra("vid", vid);
            intent.putExtra("vKey", vKey);
            intent.putExtra("plateNo", plateNo.toUpperCase());
            startActivity(intent);
        }
    }

    /**
     * Passes only the vehicle session values to the detail screen, which is blocked until a lookup
     * has succeeded.
     */
    private void lookCarLocationDetail() {
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(vKey)) {
            showWarningDialog("请先选择车辆");
            return;
        } else {
            Intent intent = new Intent(mActivity, LocationDetailActivity.class);
            intent.putExtra("vid", vid);
            intent.putExtra("vKey", vKey);
            startActivity(intent);
        }
    }

    /**
     * Logs in under a vehicle name to get vid and vKey, then chains to getLocation; an empty name
     * only shows the warning.
     */
    private void searchCar(String palte) {
        if (TextUtils.isEmpty(palte)) {
            showWarningDialog("请先选择车辆");
        } else {
            // The name is stored and shown at once, before the request answers, so the labels show
            // it even if the lookup fails.
            plateNo = palte;
            tvCarPlateNo.setText(palte);
            tvSearchData.setText(palte);

            Map<String, String> params = new HashMap<>();
            params.put("version", "1");
            params.put("method", "vLoginSystem");
            // The name is sent upper-cased with a fixed password, the same upper-case form
            // lookCarTrack later passes on.
            params.put("name", plateNo.toUpperCase());
            params.put("pwd", "000000");
            HttpUtils.getInstance().PostForm(this, params, "http://203.0.113.1:89/gpsonline/GPSAPI", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject body) {
                    // hideDialog from the base activity is called before the result is checked.
                    hideDialog();
                    if (body.optBoolean("success")) {
                        vid = body.optString("vid");
                        vKey = body.optString("vKey");
                        // Location lookup runs only after vid and vKey have been stored in the
                        // fields.
                        getLocation(vid, vKey);
                    } else {
                        // Failure shows a fresh dialog carrying the service's own "msg" text; both
                        // buttons only dismiss it.
                        SweetAlertDialog alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
                        alertDialog.setContentText(body.optString("msg"))
                                .setTitleText("操作提示")
                                .setConfirmText("确认")
                                .setCancelText("取消")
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
                                    }
                                })
                                .show();
                    }

                }

                @Override
                public void onError(Request error, int code, Exception e) {

                }
            });

        }
    }

    /**
     * Requests the vehicle's latest location and applies the first record, which updates the
     * status text and moves the marker.
     */
    private void getLocation(String vid, String vKey) {
        Map<String, String> params = new HashMap<>();
        params.put("version", "1");
        params.put("method", "loadLocation");
        params.put("vid", vid);
        params.put("vKey", vKey);
        HttpUtils.getInstance().PostForm(this, params, "http://203.0.113.1:89/gpsonline/GPSAPI", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                // fastjson parses the "locs" JSON text; when several records come back, only the
                // first is used.
                List<CarMapBean> carlist = JSON.parseArray(body.optString("locs"), CarMapBean.class);
                // A missing or empty list leaves carbean null and the screen untouched.
                carbean = (carlist == null || carlist.isEmpty()) ? null : carlist.get(0);
                if (carbean == null) {
                    return;
                } else {
                    updateView(carbean);
                    // endL must be updated before setCarLocation, which places the marker and
                    // camera at it.
                    endL = new LatLng(carbean.getLat(), carbean.getLng());
                    setCarLocation();
                }
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }
}
