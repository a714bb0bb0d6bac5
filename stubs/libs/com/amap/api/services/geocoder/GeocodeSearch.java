// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
//
// The real lookups are a web service, which cannot be had here. So, always asynchronously on the
// main thread: reverse geocoding answers with a plain address made from the coordinates,
// "lat, lng" with six decimals (e.g. "34.341568, 108.940174"); geocoding an address answers with
// no result (an empty address list). Both report the result code 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Locale;

public class GeocodeSearch {
    /** Coordinate type of the map's own system (GCJ-02). */
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Reverse geocoding: posts a result whose address is "lat, lng". */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(
                        new RegeocodeResult(new RegeocodeAddress(format(query.getPoint()))),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Geocoding: posts a result with an empty address list. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(new ArrayList<>()), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    static String format(LatLonPoint point) {
        return point == null ? ""
                : String.format(Locale.US, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
    }
}
