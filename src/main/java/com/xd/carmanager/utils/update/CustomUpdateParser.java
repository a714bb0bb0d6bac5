/*
 * Parses an update-check JSON reply for the XUpdate library into an UpdateEntity. The "data" field
 * is read as a string, deserialized with fastjson into an AppVersionEntity, and its version code
 * is compared with the installed app's code to decide whether an update exists. Only the callback
 * form of parseJson does this work; the synchronous form returns null, and isAsyncParser reports
 * true.
 */
package com.xd.carmanager.utils.update;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.mode.AppVersionEntity;
import com.xd.carmanager.utils.StringUtlis;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONObject;

/**
 * 自定义更新解析
 */
public class CustomUpdateParser implements IUpdateParser {

    private Context context;

    public CustomUpdateParser(Context context) {
        this.context = context;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return null;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        String data = jsonObject.optString("data");
        // A missing or empty "data" field reports a null entity to the callback (the else branch)
        // instead of throwing.
        if (!StringUtlis.isEmpty(data)) {
            AppVersionEntity appVersionEntity = JSON.parseObject(data, AppVersionEntity.class);
            UpdateEntity updateEntity = new UpdateEntity();
            // hasUpdate needs the server code to be strictly greater: installed 5 and server 6
            // gives true, while equal codes give false.
            updateEntity
                    .setHasUpdate(UpdateUtils.getVersionCode(context) < appVersionEntity.getVersionCode().intValue()) //版本是否有更新
                    .setIsIgnorable(false) //是否可忽略该版本
                    .setForce(appVersionEntity.isForce())//版本是否强制更新
                    .setVersionCode(appVersionEntity.getVersionCode()) //新版本的VersionCode
                    .setVersionName(appVersionEntity.getVersionName()) //新版本的VersionName
                    .setUpdateContent(appVersionEntity.getVersionContent()) //版本更新日志
                    .setDownloadUrl(appVersionEntity.getVersionApkUrl())  //apk下载地址
                    .setSize(Long.valueOf(appVersionEntity.getSize()));//新版本包大小
            callback.onParseResult(updateEntity);
        } else {
            callback.onParseResult(null);
        }
    }

    @Override
    public boolean isAsyncParser() {
        return true;
    }
}
