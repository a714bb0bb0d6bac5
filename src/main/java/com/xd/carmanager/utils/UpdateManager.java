/*
 * Checks a version number from the server against the installed app's versionCode, and when the
 * server's number is higher it shows a release-notes dialog the user cannot dismiss without
 * choosing a button. Confirming downloads a new APK behind a horizontal progress dialog. The APK
 * must have the same package name and signing certificates as the running app before it is passed
 * to the system installer. Declining finishes the host activity. Both dialogs are built once in
 * the constructor and reused by every later call.
 */
package com.xd.carmanager.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Request;

import org.json.JSONObject;

public class UpdateManager {
    private Activity context;
    /**
     * Built once and shown again with a new message on each check, so its isShowing state also
     * keeps checks from overlapping.
     */
    private final AlertDialog alertDialog;
    /**
     * Shown only while the download runs; the downloader's progress values are set straight onto
     * its default maximum.
     */
    private final ProgressDialog dialog;

    public UpdateManager(Activity context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("软件更新说明")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // startUpdate dismisses this dialog itself before showing the progress
                        // dialog.
                        startUpdate();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining closes the host activity rather than letting the user carry on
                        // with the old version.
                        context.finish();
                    }
                })
                .create();
        // Together with setCancelable(false), this leaves the two buttons as the only way out of
        // the prompt.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        dialog = new ProgressDialog(context);
        dialog.setTitle("程序更新中...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * 判断更新
     */
    public void isUpdate() {
        // Returns early while the prompt is already up, so a second check neither replaces its
        // message nor sends another request.
        if (alertDialog.isShowing()) {
            return;
        }
        //获取版本信息
        try {
            // The installed versionCode is read before the request and captured by the callback. A
            // NameNotFoundException for the app's own package is only printed.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            HttpUtils.getInstance().GET(context, "https://api.vendor.example:9443/web/api/wisdom/appCompanyVersion", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // paramValue carries the latest version code as text. An empty value skips the
                    // comparison and shows nothing, and a non-numeric value makes parseInt throw.
                    String versionCode = data.optString("paramValue");
                    // A '#' in the remark marks a line break, so "Fixes#Speedups" shows as two
                    // lines.
                    String remark = data.optString("remark").replace("#", "\n");
                    if (!TextUtils.isEmpty(versionCode)) {
                        int code = Integer.parseInt(versionCode);
                        // Only a strictly higher server code prompts: an installed 12 against "13"
                        // shows the dialog, while against "12" or "11" nothing happens.
                        if (packageInfo.versionCode < code) {
                            alertDialog.setMessage(remark);
                            alertDialog.show();
                        }
                    }
                }

                @Override
                public void onError(Request request, int code, Exception e) {

                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断更新
     */
    public void isUpdateShowToast() {
        // Same flow as isUpdate, but it also tells the user when no newer version exists.
        if (alertDialog.isShowing()) {
            return;
        }
        //获取版本信息
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            HttpUtils.getInstance().GET(context, "https://api.vendor.example:9443/web/api/wisdom/appCompanyVersion", new HttpUtils.OnOkHttpCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    String versionCode = data.optString("paramValue");
                    String remark = data.optString("remark").replace("#", "\n");
                    if (!TextUtils.isEmpty(versionCode)) {
                        int code = Integer.parseInt(versionCode);
                        if (packageInfo.versionCode < code) {
                            alertDialog.setMessage(remark);
                            alertDialog.show();
                        } else {
                            // Reached when the server code is equal or lower. An empty paramValue
                            // still shows nothing.
                            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Request request, int code, Exception e) {

                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void startUpdate() {
        alertDialog.dismiss();
        dialog.show();
        // The download callbacks switch to the UI thread with runOnUiThread before they touch the
        // dialogs or show toasts.
        HttpUtils.getInstance().download(API.IMAGEPATH + "app-rele--ase.apk", "EscortDownLoad", new HttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final String filePath) {
                // The signature check runs before the switch to the UI thread. A file that fails
                // the check is deleted so it cannot be installed later, and the user sees the same
                // toast as for a failed download.
                final boolean matches = isSignedLikeInstalled(filePath);
                if (!matches) {
                    new File(filePath).delete();
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (matches) {
                            install(filePath);
                        } else {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onDownloading(final int progress) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The value goes straight into the bar, so the listener's progress is read
                        // against the dialog's default maximum.
                        dialog.setProgress(progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //安装应用
    public void install(String mUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3 共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, "com.xd.carmanager.fileprovider", new File(mUrl));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Below API 24 the installer accepts a plain file URI.
            intent.setDataAndType(Uri.fromFile(new File(mUrl)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true only when the archive parses, has at least one signature, has this app's
     * package name, and its set of signatures equals the installed app's set. Comparing HashSets
     * ignores order and duplicates. Any lookup failure gives false.
     */
    private boolean isSignedLikeInstalled(String filePath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True from the moment the prompt appears until the download dialog is dismissed.
     */
    public boolean isShowDialog() {
        return dialog.isShowing() || alertDialog.isShowing();
    }

}
