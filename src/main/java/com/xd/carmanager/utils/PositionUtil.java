package com.xd.carmanager.utils;

/**
 * Converts BD-09 coordinates (Baidu's offset of GCJ-02) to GCJ-02 (the national survey offset,
 * used by AMap).
 */
public class PositionUtil {

    private static final double PI = 3.1415926535897932384626;
    private static final double X_PI = PI * 3000.0 / 180.0;

    /**
     * BD-09 to GCJ-02.
     */
    public static Gps bd09_To_Gcj02(double bdLat, double bdLon) {
        double x = bdLon - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }
}
