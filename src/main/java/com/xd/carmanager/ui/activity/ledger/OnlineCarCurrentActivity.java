/*
 * Two screens for vehicle positions. The outer activity pulls today's list of online vehicles with
 * a POST request on pull-to-refresh, parses it into `companyList`, and opens the nested activity
 * for a tapped row with its plate number and today's date. The nested activity queries either the
 * vehicle's current position or its trajectory for one day, depending on `type`. It converts the
 * returned Baidu coordinates to map coordinates and draws either a rotated car marker or a line
 * with an animated marker. For trajectories with more than two entries it reverse-geocodes the
 * first and last points and shows the average speed. Both the date picker and the bottom
 * navigation re-run the same query.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.LocationBean;
import com.xd.carmanager.mode.OnLineCarCurrentEntity;
import com.xd.carmanager.mode.VehicleQueryRecord;
import com.xd.carmanager.mode.VehicleTrackVo;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.DoubleUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.LocationUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class OnlineCarCurrentActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.company_list)
    ListView mCompanyListView;
    @BindView(R.id.info_trl)
    TwinklingRefreshLayout infoTrl;
    @BindView(R.id.relative_null)
    RelativeLayout relativeNull;

    private UniversalAdapter<OnLineCarCurrentEntity> mAdapter;

    /**
     * `getData` clears and refills this same list in place and then notifies the adapter that was
     * constructed with it.
     */
    List<OnLineCarCurrentEntity> companyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_car_current);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("今日在线车辆");
        initProgress(infoTrl);

        mAdapter = new UniversalAdapter<OnLineCarCurrentEntity>(mActivity, companyList, R.layout.online_current_item_layout) {
            @Override
            public void convert(UniversalViewHolder holder, int position, OnLineCarCurrentEntity bean) {

                holder.setText(R.id.tv_person_name, bean.getCarPlateNo());
                holder.setText(R.id.tv_acc, "点火状态: " + (bean.getAcc() == 1 ? "正常" : "熄火"));
                holder.setText(R.id.tv_address, "位置: " + StringUtlis.isNullString(bean.getLocation()));

                holder.setText(R.id.tv_person_name, bean.getCarPlateNo());
                holder.setText(R.id.tv_company_name, "定位时间：" + bean.getDateTime());
                holder.setImageResource(R.id.image_user_icon, R.mipmap.icon_item_car);

            }
        };
        mCompanyListView.setAdapter(mAdapter);
        // Load-more is disabled because one request returns the whole day's list.
        infoTrl.setEnableLoadmore(false);
    }

    private void initData() {
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText("");
        // Starting the refresh here gives the first load; `getData` itself is called only from the
        // refresh listener set in `initListener`.
        infoTrl.startRefresh();
    }


    private void initListener() {
        infoTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData();
            }
        });

        mCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, SearchCarLocationActivity.class);
                // `position` indexes straight into `companyList`, the same list the adapter draws
                // rows from.
                intent.putExtra("carPlateNo", companyList.get(position).getCarPlateNo());
                // The detail screen parses this `formatYMD` string back with
                // `DateUtils.formatDate`, so the two formats have to stay compatible.
                intent.putExtra("date", DateUtils.formatYMD(new Date()));
                startActivity(intent);
            }
        });
    }


    /**
     * 获取车牌信息
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("date", DateUtils.formatYMD(new Date()));

        String url = "https://api.fleet.example:9443/web/api/manage/positionAllCompanyVehicleByToday";
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                // Clearing first means a missing or empty `data` field leaves the list empty and
                // shows `relativeNull`; `finishRefreshing` runs on both success and error.
                companyList.clear();
                infoTrl.finishRefreshing();
                String data = responseObj.optString("data");
                if (!StringUtlis.isEmpty(data)) {
                    List<OnLineCarCurrentEntity> list = JSON.parseArray(data, OnLineCarCurrentEntity.class);
                    companyList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (companyList.size() <= 0) {
                    relativeNull.setVisibility(View.VISIBLE);
                } else {
                    relativeNull.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                // On error the list and the empty view keep whatever the previous load left.
                infoTrl.finishRefreshing();

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        // `base_title_right_text` is bound to this handler but has no branch, so its clicks do
        // nothing here.
        if (view.getId() == R.id.base_title_icon) {
            finish();
        }
    }


    /**
     * Nested static activity driven by the `carPlateNo`, `date` and `hide` extras; apart from the
     * coordinate conversion loop in `searchLocation`, everything below runs on the main thread.
     */
    public static class SearchCarLocationActivity extends BaseActivity {
        @BindView(R.id.base_title_icon)
        ImageView baseTitleIcon;
        @BindView(R.id.base_title_name)
        TextView baseTitleName;
        @BindView(R.id.base_title_icon_menu)
        ImageView baseTitleIconMenu;
        @BindView(R.id.base_title_right_text)
        TextView baseTitleRightText;
        @BindView(R.id.car_detail_bnv)
        BottomNavigationView carDetailBnv;
        @BindView(R.id.car_location_bottom)
        LinearLayout carLocationBottom;
        @BindView(R.id.mapView)
        MapView mapView;
        @BindView(R.id.tv_carPlateNo)
        TextView tvCarPlateNo;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_location_content)
        TextView tvLocationContent;
        @BindView(R.id.linear_location_data)
        LinearLayout linearLocationData;


        private String carPlateNo;
        private String date;
        private AMap mAMap;//地图控制器对象

        private TimePickerView pvTime;

        /**
         * `drawLine` stores these; the next `mAMap.clear` removes them from the map along with
         * everything else.
         */
        private Marker startMarker;
        private Marker endMarker;
        private Polyline polyline;
        private LocationUtils locationUtils;
        private AMapLocation mLocation = null;
        private String vehiclePlate;
        private String startTime, endTime;
        /**
         * Replaced by each trajectory response, then read by the conversion thread,
         * `showHistoryOnMap` and `calcuSpeed`.
         */
        private List<VehicleTrackVo> vehicleTrackVoList;
        private SmoothMoveMarker smoothMarker;
        private InputMethodManager imm;
        private SweetAlertDialog warningDialog;

        /**
         * `type` always holds one of these two constants. `searchLocation` tests it with `equals`
         * both when choosing the URL and again in the callback, so the value at response time
         * decides how the response is parsed.
         */
        private final String location = "location";
        private final String gui_ji = "gui_ji";

        private String type = location;
        private boolean hideLocation;
        /**
         * Filled by each position response and read when `setCarLocation`'s delayed runnable
         * fires.
         */
        private LocationBean locationBean;
        /**
         * The two geocode callbacks fill these independently, and the values are kept from one
         * query to the next.
         */
        private String startAddress;
        private String endAddress;
        private AlertDialog messageDialog;
        private AlertDialog alertDialog;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // `mapView.onCreate` receives the saved state before `initView` calls `getMap`.
            // `initView` must precede `initListener`, which uses the `mAMap` and `locationUtils`
            // it creates.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_search_car_location);

            ButterKnife.bind(this);
            mapView.onCreate(savedInstanceState);
            initView();
            initData();
            initListener();
        }

        private void initData() {
            carPlateNo = getIntent().getStringExtra("carPlateNo");
            date = getIntent().getStringExtra("date");
            baseTitleRightText.setText(date);
            baseTitleRightText.setVisibility(View.VISIBLE);
            tvCarPlateNo.setText(carPlateNo);
            // Re-formats the intent date as "yyyy-M-d" with no zero padding; for example, month 3
            // and day 5 print as "3" and "5". This string is sent as startTime until another date
            // is picked.
            startTime = DateUtils.format(DateUtils.formatDate(date), "yyyy-M-d");

            // With the `hide` extra true, the screen opens in trajectory mode and the bottom
            // navigation is hidden, so it cannot be switched back to position mode.
            hideLocation = getIntent().getBooleanExtra("hide", false);

            if (hideLocation) {
                baseTitleName.setText("车辆轨迹");
                type = gui_ji;
                carDetailBnv.setVisibility(View.GONE);
            }

            // The first query runs at once with the intent date, in whichever mode `hide`
            // selected.
            searchLocation();
        }

        private void initListener() {
            locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
                @Override
                public void onReceiveLocation(AMapLocation aMapLocation) {
                    // Only the latest fix is kept, in `mLocation`.
                    mLocation = aMapLocation;

                    VehicleQueryRecord vehicleQueryRecord = new VehicleQueryRecord();
                    vehicleQueryRecord.setLatitude(mLocation.getLatitude() + "");
                    vehicleQueryRecord.setLongitude(mLocation.getLongitude() + "");
                    vehicleQueryRecord.setRemark(mLocation.getAddress() + "" + mLocation.getStreet());
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {

                }
            });

            // Any marker click reopens the info panel; returning true marks the click as handled.
            mAMap.setOnMarkerClickListener(marker -> {
                linearLocationData.setVisibility(View.VISIBLE);
                return true;
            });

            // Inflated with no parent. Its close button dismisses `messageDialog`, which is shown
            // only from the `iv_message` case of `onViewClicked`.
            View messageLayout = LayoutInflater.from(mActivity).inflate(R.layout.message_layout, null);
            messageLayout.findViewById(R.id.iv_close).setOnClickListener(v -> {

                messageDialog.dismiss();
            });
            messageDialog = new AlertDialog.Builder(mActivity)
                    .setView(messageLayout)
                    .create();

            // Each item sets `type` and re-queries with the current `startTime`; returning true
            // lets the item show as selected.
            carDetailBnv.setOnNavigationItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_car_location:
                        type = location;
                        searchLocation();
                        break;
                    case R.id.menu_car_gui_ji:
                        type = gui_ji;
                        searchLocation();
                        break;
                }
                return true;
            });

        }

        private void initView() {
            baseTitleName.setText("车辆位置");
            baseTitleRightText.setVisibility(View.VISIBLE);

            mAMap = mapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);//设置缩放按钮不显示
            uiSettings.setTiltGesturesEnabled(false);

            // Location updates start here, while their listener is attached afterwards in
            // `initListener`.
            locationUtils = LocationUtils.getInstance(mActivity);
            locationUtils.startLocation();

            // Each position response sets this dialog's message to the returned address.
            alertDialog = new AlertDialog.Builder(mActivity)
                    .setTitle("车辆位置信息")
                    .setPositiveButton("确定", (dialogInterface, i) -> {

                    })
                    .create();

            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            warningDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            warningDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            warningDialog.setTitleText("请先输入车牌号");
            warningDialog.setCancelable(false);
            warningDialog.setConfirmClickListener(sweetAlertDialog -> warningDialog.dismiss());

            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity,
                    (date, v) -> {
                        baseTitleRightText.setText(DateUtils.formatYMD(date));
                        startTime = DateUtils.format(date, "yyyy-M-d");
                        searchLocation();
                    })
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(getResources().getColor(R.color.colorPrimary));

            pvTime = timePickerBuilder.build();
        }

        private void setCarLocation() {
            // Clearing removes the earlier marker or trajectory at once; the new marker appears
            // 500 ms later.
            mAMap.clear();
            baseHandler.postDelayed(() -> {
                LatLng latLng = new LatLng(locationBean.getLatY(), locationBean.getLonX());
                CoordinateConverter converter = new CoordinateConverter(mActivity);
                // Server points are treated as Baidu coordinates and converted before they are
                // placed on this map.
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(latLng);
                LatLng desLatLng = converter.convert();

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(desLatLng);
                markerOption.title("西安市").snippet("西安市：34.341568, 108.940174");

                markerOption.draggable(false);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car)));
                markerOption.setFlat(true);//设置marker平贴地图效果

                //这里就是给Amap被加一个点和标记
                Marker marker = mAMap.addMarker(markerOption);
                // The marker is rotated by 360 minus the heading; for example, a heading of 90
                // gives 270.
                marker.setRotateAngle(360 - locationBean.getAngle());

                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(desLatLng));

                linearLocationData.setVisibility(View.VISIBLE);

                // Exact headings of 0, 90, 180 and 270 map to the four main directions, values
                // strictly between them to the diagonals (45 gives 东北, 200 gives 西南), and anything
                // below 0 or at 360 and above keeps 停止.
                int direct = locationBean.getAngle();
                String direction = "停止";
                if (direct == 0) {
                    direction = "北";
                } else if (direct == 90) {
                    direction = "东";
                } else if (direct == 180) {
                    direction = "南";
                } else if (direct == 270) {
                    direction = "西";
                } else if (direct > 0 && direct < 90) {
                    direction = "东北";
                } else if (direct > 90 && direct < 180) {
                    direction = "东南";
                } else if (direct > 180 && direct < 270) {
                    direction = "西南";
                } else if (direct > 270 && direct < 360) {
                    direction = "西北";
                }

                tvLocationContent.setText("位置信息：" + locationBean.getAddress() +
                        "\n定位时间：" + locationBean.getTime() +
                        "\n车头方向：" + direction +
                        "\n车辆速度：" + locationBean.getSpeed() + "km/h");

            }, 500);
        }

        private void searchLocation() {
            String url;
            if (location.equals(type)) {
                url = "https://api.fleet.example:9443/web/api/position/position";
            } else {
                url = "https://api.fleet.example:9443/web/api/position/trajectory";
            }
            Map<String, String> params = new HashMap<>();
            params.put("carPlateNo", carPlateNo);
            params.put("startTime", startTime);
            // `endTime` equals `startTime`, so both ends of the queried range are the same day
            // string.
            params.put("endTime", startTime);
            params.put("type", "");

            // The loading dialog is hidden on success and on error alike.
            showDialog("加载中...");
            HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject responseObj) {
                    hideDialog();
                    if (location.equals(type)) {
                        locationBean = JSON.parseObject(responseObj.optString("data"), LocationBean.class);
                        if (locationBean == null) {
                            // A null bean returns early with the map left as it was.
                            return;
                        }
                        alertDialog.setMessage(locationBean.getAddress());
                        setCarLocation();
                    } else {
                        vehicleTrackVoList = JSON.parseArray(responseObj.optString("data"), VehicleTrackVo.class);
                        // `showHistoryOnMap` closes this second dialog, either straight away for a
                        // short list or after its drawing delay.
                        showDialog("地图重绘中...");
                        // The conversion loop runs on a new thread, and the finished list is
                        // posted back through `baseHandler` so all map calls happen on the main
                        // thread.
                        new Thread() {
                            @Override
                            public void run() {
                                List<LatLng> startPointList = new ArrayList<>();

                                for (VehicleTrackVo trackPoint : vehicleTrackVoList) {
                                    LatLng latLng = new LatLng(Double.parseDouble(trackPoint.getLatY()),
                                            Double.parseDouble(trackPoint.getLonX()));
                                    CoordinateConverter converter = new CoordinateConverter(mActivity);
                                    converter.from(CoordinateConverter.CoordType.BAIDU);
                                    converter.coord(latLng);
                                    LatLng desLatLng = converter.convert();
                                    startPointList.add(desLatLng);
                                }
                                baseHandler.post(() -> showHistoryOnMap(startPointList));
                            }
                        }.start();
                    }
                }

                @Override
                public void onError(Request request, int errorCode, Exception e) {
                    hideDialog();
                }
            });
        }

        private void showHistoryOnMap(List<LatLng> startPointList) {
            // A line needs at least two points; with fewer, the redraw dialog is closed, a toast is
            // shown and the map is left as it was.
            if (startPointList.size() < 2) {
                baseHandler.post(() -> {
                    hideDialog();
                    showToast("该时间段无车辆行驶轨迹");
                });
                return;
            }
            // The old drawing is cleared at once, while the new line is drawn 500 ms later, when
            // the redraw dialog closes.
            mAMap.clear();

            baseHandler.postDelayed(() -> {
                hideDialog();
                drawLine(startPointList);
            }, 500);

            // Addresses and speed need more than two track entries; with exactly two points the
            // line is still drawn, but the panel text is not rewritten here.
            if (vehicleTrackVoList.size() > 2) {
                VehicleTrackVo startPosition = vehicleTrackVoList.get(0);
                VehicleTrackVo endPosition = vehicleTrackVoList.get(vehicleTrackVoList.size() - 1);

                // Computed once and captured by both geocode callbacks.
                double speed = calcuSpeed();

                GeocodeSearch startGeocoderSearch = new GeocodeSearch(this);
                startGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        if (result == null || result.getRegeocodeAddress() == null) {
                            return;
                        }
                        // Each callback rewrites all three lines, so whichever result arrives
                        // second shows both addresses. Until then, the other line shows that
                        // field's earlier value passed through `isNullString`.
                        startAddress = result.getRegeocodeAddress().getFormatAddress();
                        tvLocationContent.setText("起点：" + StringUtlis.isNullString(startAddress)
                                + "\n终点：" + StringUtlis.isNullString(endAddress)
                                + "\n平均速度：" + DoubleUtils.getDoubleTwo(speed) + "km/h\n");
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                LatLonPoint startLatLonPoint = new LatLonPoint(startPointList.get(0).latitude, startPointList.get(0).longitude);
                // A radius of 200 is used, with the `autonavi` coordinate type, because these
                // points were already converted from Baidu coordinates.
                RegeocodeQuery startQuery = new RegeocodeQuery(startLatLonPoint, 200, "autonavi");
                startGeocoderSearch.getFromLocationAsyn(startQuery);


                GeocodeSearch endGeocoderSearch = new GeocodeSearch(this);
                endGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        if (result == null || result.getRegeocodeAddress() == null) {
                            return;
                        }
                        endAddress = result.getRegeocodeAddress().getFormatAddress();
                        tvLocationContent.setText("起点：" + StringUtlis.isNullString(startAddress)
                                + "\n终点：" + StringUtlis.isNullString(endAddress)
                                + "\n平均速度：" + DoubleUtils.getDoubleTwo(speed) + "km/h\n");
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                // The end query uses the last converted point, matching the end marker drawn by
                // `drawLine`.
                LatLonPoint endLatLonPoint = new LatLonPoint(startPointList.get(startPointList.size() - 1).latitude, startPointList.get(startPointList.size() - 1).longitude);
                RegeocodeQuery endQuery = new RegeocodeQuery(endLatLonPoint, 200, "autonavi");
                endGeocoderSearch.getFromLocationAsyn(endQuery);
            }
        }

        // 平均速度 (km/h)：首末点里程差除以时间差
        private double calcuSpeed() {
            String firstTime = this.vehicleTrackVoList.get(0).getTime();
            String lastTime = this.vehicleTrackVoList.get(this.vehicleTrackVoList.size() - 1).getTime();

            // Example: from 10:00:00 to 10:30:00 is 1,800,000 ms divided by 3,600,000, which gives
            // 0.5 h; mileage going from 100 to 130 gives 30 / 0.5 = 60 km/h. Equal times give zero
            // hours, so the double division yields Infinity or NaN rather than throwing.
            double hours = (DateUtils.formatDateAndTime(lastTime).getTime() - DateUtils.formatDateAndTime(firstTime).getTime()) / (60 * 60 * 1000.0);

            double mileage = this.vehicleTrackVoList.get(this.vehicleTrackVoList.size() - 1).getMileage() - this.vehicleTrackVoList.get(0).getMileage();

            return mileage / hours;
        }

        private void drawLine(List<LatLng> startPointList) {
            // The bounds cover every point, and the camera animates to fit them with a padding of
            // 100.
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (int i = 0; i < startPointList.size(); i++) {
                boundsBuilder.include(startPointList.get(i));
            }
            LatLngBounds bounds = boundsBuilder.build();

            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

            smoothMarker = new SmoothMoveMarker(mAMap);
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));


            LatLng drivePoint = startPointList.get(0);
            // `drivePoint` is the first point. The list entry at the returned index is overwritten
            // with it, and the polyline and moving marker use only the tail from that index.
            // `subList` is a view of `startPointList`, so the `set` above shows up in it.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(startPointList, drivePoint);
            startPointList.set(pair.first, drivePoint);
            List<LatLng> subList = startPointList.subList(pair.first, startPointList.size());


            MarkerOptions markerOption = new MarkerOptions();
            // The start and end markers use the ends of the full list, not of `subList`.
            markerOption.position(startPointList.get(0));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_begin)));
            markerOption.setFlat(true);
            startMarker = mAMap.addMarker(markerOption);
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(startPointList.get(0)));


            MarkerOptions markerOptionEnd = new MarkerOptions();
            markerOptionEnd.position(startPointList.get(startPointList.size() - 1));
            markerOptionEnd.draggable(false);
            markerOptionEnd.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
            endMarker = mAMap.addMarker(markerOptionEnd);

            PolylineOptions lineOptions = new PolylineOptions().addAll(subList).width(12).color(Color.BLUE);
            polyline = mAMap.addPolyline(lineOptions);

            smoothMarker.setPoints(subList);
            smoothMarker.setTotalDuration(40);
            smoothMarker.startSmoothMove();

            // The panel is shown again; the geocode callbacks fill its text.
            linearLocationData.setVisibility(View.VISIBLE);
        }


        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

        }

        @Override
        protected void onResume() {
            super.onResume();
            // The map view's lifecycle is forwarded from here, `onPause` and `onDestroy`, each
            // guarded against a null `mapView`.
            if (mapView != null) {
                mapView.onResume();
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            if (mapView != null) {
                mapView.onPause();
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (mapView != null) {
                mapView.onDestroy();
            }
        }

        /**
         * Only base_title_icon, base_title_right_text and iv_close have bound clicks that reach a
         * matching case.
         */
        @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.iv_close, R.id.base_title_icon_menu})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.base_title_icon:
                    finish();
                    break;
                case R.id.base_title_right_text:
                    pvTime.show();
                    break;
                case R.id.iv_search:
                    searchLocation();
                    break;
                case R.id.iv_message:
                    messageDialog.show();
                    break;
                case R.id.iv_close:
                    closeLocationData();
                    break;
            }
        }

        /**
         * Only hides the panel; the next draw or marker click shows it again.
         */
        private void closeLocationData() {
            if (linearLocationData.getVisibility() == View.VISIBLE) {
                linearLocationData.setVisibility(View.GONE);
            }
        }
    }
}
