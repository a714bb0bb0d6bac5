/*
 * Builds code-to-label lookup tables and converts between string lists and comma-joined text. Each
 * map method creates a new HashMap on every call, so a caller can change the result without
 * affecting later calls. getTaskData is keyed on the step codes from Constant, and getModelType
 * turns two boolean intent extras into model labels.
 */
package com.xd.carmanager.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataUtils {

    /**
     * Alarm type codes mapped to labels. The keys are not contiguous: there is no "3", and "110"
     * stands apart.
     */
    public static Map<String, String> getWanringTypes() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("1", "超速报警次数");
        dataMap.put("2", "疲劳报警次数");
        dataMap.put("4", "进入指定区域报警次数");
        dataMap.put("5", "离开指定区域报警次数");
        dataMap.put("110", "夜间违规驾驶报警");
        return dataMap;
    }

    //1、客户拜访2、客户登记3、购车回访4、外场活动5、其他
    public static final Map<Integer, String> getTaskType() {
        Map<Integer, String> dataMap = new HashMap<>();
        dataMap.put(1, "客户拜访");
        dataMap.put(2, "客户登记");
        dataMap.put(3, "购车回访");
        dataMap.put(4, "外场活动");
        dataMap.put(5, "其他");
        return dataMap;
    }

    /**
     * For an unknown or null type the map lookup returns null, not the empty string from the catch
     * block.
     */
    public static String getTaskTypeValue(Integer type) {
        try {
            return getTaskType().get(type);
        } catch (Exception e) {
            return "";
        }
    }

    public static void operationTime(Activity activity, String id) {
    }

    public static Map<String, String> getTaskData() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put(Constant.DINGJIN, "定金工作");
        dataMap.put(Constant.SHOUFU, "首付工作");
        dataMap.put(Constant.XUANCHE, "选车工作");
        dataMap.put(Constant.DAKUAN, "打款工作");
        dataMap.put(Constant.ZHENGXIN, "征信工作");
        dataMap.put(Constant.BAOXIAN, "保险工作");
        dataMap.put(Constant.GOUZHISHUI, "购置税工作");
        dataMap.put(Constant.LINPAI, "办临牌工作");
        dataMap.put(Constant.SHENCHE, "审车工作");
        dataMap.put(Constant.SHANGPAI, "上牌工作");
        dataMap.put(Constant.YINGYUNZHENG, "营运证工作");
        dataMap.put(Constant.HETONG, "签合同工作");
        dataMap.put(Constant.GUIDANG, "归档工作");
        return dataMap;
    }

    /**
     * Joins with commas and no trailing separator, so [a, b, c] becomes "a,b,c". A null or empty
     * list gives "".
     */
    public static String getDataStr(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i != list.size() - 1) {
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Splits on commas. String.split drops trailing empty pieces, so "a,b,," gives [a, b], while
     * "" gives a list with one empty string. A null argument throws NullPointerException.
     */
    public static List<String> getDataList(String data) {
        String[] split = data.split(",");
        List<String> list = new ArrayList<>();
        for(String str:split){
            list.add(str);
        }
        return list;
    }

    /**
     * A model label is added when its flag is false or absent. With both extras true the list is
     * empty; with neither set it holds both labels.
     */
    public static List<String> getModelType(Intent intent) {
        List<String> types = new ArrayList<>();
        boolean isCar = intent.getBooleanExtra("isCar", false);
        boolean isGua = intent.getBooleanExtra("isGua", false);
        if (!isCar) {
            types.add("主车");
        }
        if (!isGua) {
            types.add("挂车");
        }
        return types;
    }
}
