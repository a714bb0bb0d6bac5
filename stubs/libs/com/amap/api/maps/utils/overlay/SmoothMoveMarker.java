// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A marker that steps from point to point of a path on the main thread, spreading the steps evenly
 * over the total duration. It stops at the last point, on stopMove(), or when its marker has been
 * removed from the map (e.g. by AMap.clear()).
 */
public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private int totalDurationSeconds = 1;
    private Marker marker;
    private int index;
    private final Runnable step = this::step;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** Copies the path and puts the marker on its first point. */
    public void setPoints(List<LatLng> newPoints) {
        stopMove();
        points.clear();
        points.addAll(newPoints);
        index = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null || marker.isRemoved()) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).setFlat(true));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (marker != null && index < points.size() - 1) {
            handler.postDelayed(step, stepMillis());
        }
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    private long stepMillis() {
        return Math.max(1L, totalDurationSeconds * 1000L / Math.max(1, points.size() - 1));
    }

    private void step() {
        if (marker == null || marker.isRemoved() || index >= points.size() - 1) {
            return;
        }
        index++;
        marker.setPosition(points.get(index));
        if (index < points.size() - 1) {
            handler.postDelayed(step, stepMillis());
        }
    }
}
