// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * Finds the point of the polyline through points that is nearest to target. Returns the index
     * of the start of the nearest segment (the first of ties) and the nearest point on it; for a
     * one-point list, index 0 and that point; null for a null or empty list. Distances are taken
     * on a local flat projection around target (longitude scaled by cos latitude).
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng target) {
        if (points == null || points.isEmpty() || target == null) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double k = Math.cos(Math.toRadians(target.latitude));
        double px = target.longitude * k;
        double py = target.latitude;
        int bestIndex = 0;
        LatLng bestPoint = points.get(0);
        double bestDist = Double.POSITIVE_INFINITY;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = a.longitude * k, ay = a.latitude;
            double dx = b.longitude * k - ax, dy = b.latitude - ay;
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len2;
            t = Math.max(0, Math.min(1, t));
            double qx = ax + t * dx, qy = ay + t * dy;
            double d = (px - qx) * (px - qx) + (py - qy) * (py - qy);
            if (d < bestDist) {
                bestDist = d;
                bestIndex = i;
                bestPoint = t == 0 ? a : t == 1 ? b
                        : new LatLng(a.latitude + t * (b.latitude - a.latitude),
                                a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return new Pair<>(bestIndex, bestPoint);
    }
}
