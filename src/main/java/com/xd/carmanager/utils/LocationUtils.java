/*
 * Wraps an AMap location client set to high-accuracy mode with a 2000 ms interval, and forwards
 * its results to one caller-supplied OnLocationListener. The client is built in the constructor,
 * so a caller gets an instance, sets the listener, then calls startLocation. Results that arrive
 * before a listener is set are dropped. Each callback ends by stopping the client, so one
 * startLocation delivers at most one result.
 */
package com.xd.carmanager.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具包
 */
public class LocationUtils {

    public AMapLocationClient mlocationClient;
    private Context mContext;
    private AMapLocationListener myListener = new MyLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationListener onLocationListener;

    private LocationUtils(Context context) {
        this.mContext = context;
        initMap(context);
    }

    /**
     * Builds a fresh instance with its own client on every call; nothing is cached or shared
     * between callers.
     */
    public static LocationUtils getInstance(Context context) {
        return new LocationUtils(context);
    }

    private void initMap(Context context) {
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(myListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
    }

    public void startLocation() {
        mlocationClient.startLocation();
    }

    public void stopLocation() {
        mlocationClient.stopLocation();
    }

    //定位监听
    public class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 goes to onReceiveLocation; any other code goes to
            // onConnectHotSpotMessage with the location detail text.
            if (aMapLocation.getErrorCode() == 0) {
                if (onLocationListener != null) {
                    onLocationListener.onReceiveLocation(aMapLocation);
                }
            } else {
                if (onLocationListener != null)
                    onLocationListener.onConnectHotSpotMessage(aMapLocation.getLocationDetail(), aMapLocation.getErrorCode());
            }
            // Runs on both branches, so another result needs another startLocation call.
            stopLocation();
        }
    }

    //定位回调
    public interface OnLocationListener {
        public void onConnectHotSpotMessage(String location, int errorCode);

        public void onReceiveLocation(AMapLocation location);
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }
}
