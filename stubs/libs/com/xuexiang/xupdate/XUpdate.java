// Stand-in for XUpdate (not served here): newBuild(ctx).updateUrl(url).updateParser(p).update() GETs the
// URL with OkHttp, hands the body to the parser and, when the result says an update is due, shows an
// AlertDialog with the version and its notes. "Update" hands the APK URL to DownloadManager (background
// update) or to the browser; a forced update can't be dismissed. Like the app's HttpUtils, it sends the
// check to the server named by the system property carmanager.server when that is set.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XUpdate {

    private static final String TAG = "XUpdate";

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private boolean supportBackgroundUpdate;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /**
         * The check is fetched here with a new OkHttpClient, not through the IUpdateHttpService
         * that XUpdate is set up with.
         */
        public void update() {
            if (TextUtils.isEmpty(updateUrl) || parser == null) {
                Log.w(TAG, "update() needs updateUrl and updateParser");
                return;
            }
            Request request = new Request.Builder().url(redirect(updateUrl)).get().build();
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "update check failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful() || r.body() == null) {
                            Log.w(TAG, "update check answered " + r.code());
                            return;
                        }
                        String json = r.body().string();
                        if (parser.isAsyncParser()) {
                            parser.parseJson(json, entity -> mainHandler.post(() -> prompt(entity)));
                        } else {
                            UpdateEntity entity = parser.parseJson(json);
                            mainHandler.post(() -> prompt(entity));
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "update reply not parsed", e);
                    }
                }
            });
        }

        private static HttpUrl redirect(String url) {
            HttpUrl target = HttpUrl.parse(url);
            String server = System.getProperty("carmanager.server");
            HttpUrl to = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
            if (target == null || to == null) return target;
            return target.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }

        /**
         * A plain AlertDialog with fixed button texts is shown here; XUpdate shows its own update
         * dialog with download progress.
         */
        private void prompt(UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) return;
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + (entity.getVersionName() == null ? "" : entity.getVersionName()))
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即更新", (d, which) -> download(entity));
            if (!entity.isForce()) dialog.setNegativeButton("以后再说", null);
            dialog.show();
        }

        /**
         * Nothing is installed here: XUpdate downloads the APK itself and then starts its
         * installation, while this stub stops after handing over the URL.
         */
        private void download(UpdateEntity entity) {
            if (TextUtils.isEmpty(entity.getDownloadUrl())) return;
            Uri uri = Uri.parse(entity.getDownloadUrl());
            if (supportBackgroundUpdate) {
                DownloadManager.Request request = new DownloadManager.Request(uri)
                        .setTitle(entity.getVersionName())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
                ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
