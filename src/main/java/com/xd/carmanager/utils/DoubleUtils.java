/*
 * Rounds doubles half-up to two decimals and parses strings to doubles, treating empty text as
 * zero.
 */
package com.xd.carmanager.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 用于double类的处理
 */

public class DoubleUtils {

    //保留两位的处理
    public static double getDoubleTwo(double val) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored slightly below)
        // rounds to 2.67.
        BigDecimal bd = new BigDecimal(val);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    //空字符串返回0
    public static double valueOf(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0.0;
        }
        // Non-numeric text throws NumberFormatException; only null or empty text gives 0.0.
        return Double.valueOf(string);
    }
}
