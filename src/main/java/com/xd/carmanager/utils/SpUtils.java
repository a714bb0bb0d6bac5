/*
 * Persists login data, the user, menu and button JSON, platform, service phone, device token and
 * arbitrary strings in SharedPreferences. Each value lives in its own private preferences file
 * whose name equals the entry key, so each setter and getter pair touches one file. Beans are
 * stored as fastjson text and parsed back on read. Plain strings default to an empty string when
 * absent. All writes use commit, which writes synchronously, so a read right after a set sees the
 * new value.
 */
package com.xd.carmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.LoginBean;

/**
 * 保存用户登陆信息
 */
public class SpUtils {

    /**
     * Clears the whole login file before writing, dropping any other entries stored in it.
     */
    public static void setLoginData(Context context, LoginBean data) {
        SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putString("login", JSON.toJSONString(data));
        editor.commit();
    }

    /**
     * Returns a new empty LoginBean when nothing is stored, so in that case callers get an object
     * rather than null.
     */
    public static LoginBean getLoginData(Context context) {
        LoginBean data = new LoginBean();
        SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        String strJson = sp.getString("login", null);
        if (strJson != null) {
            data = JSON.parseObject(strJson, LoginBean.class);
        }
        return data;
    }

    public static void setUser(Context context, CoreUserEntity data) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putString("user", JSON.toJSONString(data));
        editor.commit();
    }

    /**
     * Same pattern as getLoginData: a fresh CoreUserEntity when the user file holds no entry,
     * otherwise the parsed JSON.
     */
    public static CoreUserEntity getUser(Context context) {
        CoreUserEntity data = new CoreUserEntity();
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String strJson = sp.getString("user", null);
        if (strJson != null) {
            data = JSON.parseObject(strJson, CoreUserEntity.class);
        }
        return data;
    }

    /**
     * Unlike the bean setters, the string setters overwrite only their own key and do not clear
     * the file first.
     */
    public static void setJsonMenu(Context context, String code) {
        SharedPreferences sp = context.getSharedPreferences("jsonMenu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("jsonMenu", code);
        editor.commit();
    }

    public static String getJsonMenu(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jsonMenu", Context.MODE_PRIVATE);
        // An empty string, not null, signals that no menu JSON has been saved.
        return sp.getString("jsonMenu", "");
    }

    public static void setJsonButton(Context context, String code) {
        SharedPreferences sp = context.getSharedPreferences("jsonButton", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("jsonButton", code);
        editor.commit();
    }

    public static String getJsonButton(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jsonButton", Context.MODE_PRIVATE);
        return sp.getString("jsonButton", "");
    }


    public static void setPlatform(Context context, String platform) {
        SharedPreferences sp = context.getSharedPreferences("platform", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("platform", platform);
        editor.commit();
    }

    public static String getPlatform(Context context) {
        SharedPreferences sp = context.getSharedPreferences("platform", Context.MODE_PRIVATE);
        return sp.getString("platform", "");
    }

    public static void setServicePhone(Context context, String data) {
        SharedPreferences sp = context.getSharedPreferences("phone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("phone", data);
        editor.commit();
    }

    public static String getServicePhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences("phone", Context.MODE_PRIVATE);
        return sp.getString("phone", "");
    }

    //设备Token保存
    public static void setDeviceToken(Context context, String deviceToken) {
        SharedPreferences sp = context.getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("DeviceToken", deviceToken);
        editor.commit();
    }

    public static String getDeviceToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
        return sp.getString("DeviceToken", "");
    }

    /**
     * 设置普通缓存
     *
     * @param key     key为缓存标识也为TAG
     * @param data    要缓存的数据
     */
    public static void setNormalData(Context context, String key, String data) {
        // The key names both the preferences file and the entry, so setNormalData(context,
        // "platform", x) writes the same slot as setPlatform(context, x).
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, data);
        editor.commit();
    }

    /**
     * 获取普通缓存
     *
     * @param key     key为缓存标识也为TAG
     */
    public static String getNormalData(Context context, String key) {
        // Returns an empty string for a key never written, the same default as the dedicated
        // string getters.
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

}
