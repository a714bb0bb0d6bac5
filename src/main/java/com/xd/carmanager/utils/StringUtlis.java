/*
 * Static, stateless string helpers for display and request building. They cover blank handling
 * that treats the literal text "null" as empty, and query-string assembly. They also cover money
 * and phone formatting, fixed-length splitting, and mapping between the vehicle type codes "1"/"2"
 * or 1/2 and the labels 主车/挂车.
 */
package com.xd.carmanager.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具类
 */
public class StringUtlis {

    /**
     * 将'\\'转换为'/'
     */
    public static String repalce(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            // The pattern matches a single backslash, so "a\b\c" becomes "a/b/c".
            data = data.replaceAll("\\\\", "/");
        }
        return data;
    }

    /**
     * 判断非空的StringUtlis【为空显示--】
     */
    public static String isNullString(String data) {
        // The literal string "null" counts as empty, so both null and "null" show as --.
        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
            return data;
        } else {
            return "--";
        }
    }

    /**
     * 判断非空的StringUtlis【为空显示空】
     */
    public static String isStringNull(String data) {
        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
            return data;
        } else {
            return "";
        }
    }

    public static boolean isEmpty(String str) {
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The first entry gets a ? prefix and later ones an &, so {a=1, b=2} gives ?a=1&b=2 in the
     * map's iteration order. Keys and values are appended as they are, and an empty map gives an
     * empty string.
     */
    public static String jointParams(Map<String, String> params) {
        int count = 1;
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            if (count == 1) {
                builder.append("?");
                builder.append(stringStringEntry.getKey());
                builder.append("=");
                builder.append(stringStringEntry.getValue());
            } else {
                builder.append("&");
                builder.append(stringStringEntry.getKey());
                builder.append("=");
                builder.append(stringStringEntry.getValue());
            }
            count++;
        }
        return builder.toString();
    }

    /**
     * Same layout as jointParams, with each value appended through its toString text, so a null
     * value appears as null.
     */
    public static String jointObjParams(Map<String, Object> params) {
        int count = 1;
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> stringStringEntry : params.entrySet()) {
            if (count == 1) {
                builder.append("?");
                builder.append(stringStringEntry.getKey());
                builder.append("=");
                builder.append(stringStringEntry.getValue());
            } else {
                builder.append("&");
                builder.append(stringStringEntry.getKey());
                builder.append("=");
                builder.append(stringStringEntry.getValue());
            }
            count++;
        }
        return builder.toString();
    }

    public static String formatMoneyString(Integer i) {
        return formatMoneyString(BigDecimal.valueOf(i));
    }

    /**
     * Goes through double and rounds toward negative infinity with grouping, so 1234.567 gives
     * 1,234.56 and -1.234 gives -1.24; null and zero both give 0.00.
     */
    public static String formatMoneyString(BigDecimal bigDecimal) {
        if (bigDecimal == null)
            return "0.00";
        DecimalFormat df = new DecimalFormat("#,##0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        double v = bigDecimal.doubleValue();
        if (v == 0) return "0.00";
        return df.format(v);
    }

    /**
     * 手机号中间四位用*号隐藏
     */
    public static String handlePhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        // Numbers shorter than 11 characters are returned unmasked. Longer ones keep the first
        // three and last four characters, so 13800001234 becomes 138****1234.
        if (phone.length() < 11) return phone;
        String header = phone.substring(0, 3);
        String footer = phone.substring(phone.length() - 4, phone.length());
        return header + "****" + footer;
    }

    public static List<String> splitString(String str, int length) {
        List<String> list = new ArrayList<>();
        int number = str.length() / length; //分割的份数
        int remainder = str.length() % length; //最后剩余的字符长度
        // A partial tail counts as an extra piece, so "abcdefg" with length 3 gives abc, def, g;
        // an empty string gives an empty list.
        if (remainder != 0) number++; //确定分割的总数
        for (int i = 0; i < number; i++) {
            if (i == number - 1) {
                String substring = str.substring(i * length, str.length());
                list.add(substring);
            } else {
                list.add(str.substring(i * length, (i + 1) * length));
            }
        }
        return list;
    }

    /**
     * Only "1" maps to 主车; every other value, including null, maps to 挂车. The reverse helpers
     * below likewise treat anything but 主车 as code 2.
     */
    public static String getCarTypeStr(String carType) {
        return "1".equals(carType) ? "主车" : "挂车";
    }

    public static String getCarTypeCode(String carType) {
        return "主车".equals(carType) ? "1" : "2";
    }

    public static Integer getModelType(String carType) {
        return "主车".equals(carType) ? 1 : 2;
    }

    public static String getModelTypeValue(Integer carType) {
        return carType.equals(1) ? "主车" : "挂车";
    }

}
