/*
 * One shared OkHttp client carries every call. The public request methods differ only in body form
 * (JSON, url-encoded form, multipart) and in whether the stored token header is attached. Each of
 * them hands its request to send, which queues it, reads the reply on OkHttp's worker thread and
 * posts deliver to the main looper. deliver then parses the JSON and chooses between onSuccess and
 * onError. download skips send and calls its listener straight from the worker thread.
 */
package com.xd.carmanager.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.mode.ImageBaseEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All server calls. Replies come back on the main thread: onSuccess with the whole JSON body when the
 * server answers code 0, onError otherwise (the server's msg is shown). The stored login token goes
 * with every call. When the system property carmanager.server is set (e.g. http://127.0.0.1:8080),
 * every request goes to that server instead, keeping its path and query.
 */
public class HttpUtils {

    /**
     * JSON_TYPE labels the Post bodies; FILE_TYPE labels every uploaded file part, whatever the
     * file holds.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    private static HttpUtils instance;

    private final OkHttpClient mOkClient;

    public interface OnOkHttpCallback {
        void onSuccess(JSONObject body);

        void onError(Request error, int code, Exception e);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private HttpUtils() {
        // The interceptor rewrites each request before it is sent, so download and anything sent
        // through getmOkClient are redirected too.
        mOkClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    /**
     * Lazily created; synchronized so concurrent first callers all get the same client.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * Requests sent directly on this client still pass through redirect, but they carry no token
     * and get no main-thread delivery.
     */
    public OkHttpClient getmOkClient() {
        return mOkClient;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty("carmanager.server");
        if (StringUtlis.isEmpty(server)) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }

    private Request.Builder builder(Context context, String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read again on every call, so a new login applies from the next request on;
        // an empty token means the header is left out.
        String token = SpUtils.getLoginData(context).getToken();
        if (!StringUtlis.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    public void GET(Context context, String url, OnOkHttpCallback callback) {
        send(context, builder(context, url).get().build(), callback, false);
    }

    /**
     * A GET without the login token.
     */
    public void NomalGet(Context context, String url, OnOkHttpCallback callback) {
        send(context, new Request.Builder().url(url).get().build(), callback, false);
    }

    /**
     * The password sign-in: its reply is the token JSON itself, handed to onSuccess as it is.
     */
    public void Login(Context context, Map<String, String> params, String url, OnOkHttpCallback callback) {
        // Sent without the token. raw is true, so deliver skips the code check, but the reply must
        // still parse as JSON.
        send(context, new Request.Builder().url(url).post(form(params)).build(), callback, true);
    }

    public void Post(Context context, Map<String, String> params, String url, OnOkHttpCallback callback) {
        Post(context, JSON.toJSONString(params), url, callback);
    }

    public void Post(Context context, String json, String url, OnOkHttpCallback callback) {
        // A null json is sent as an empty body instead of failing.
        send(context, builder(context, url).post(RequestBody.create(JSON_TYPE, json == null ? "" : json)).build(), callback, false);
    }

    public void PostForm(Context context, Map<String, String> params, String url, OnOkHttpCallback callback) {
        send(context, builder(context, url).post(form(params)).build(), callback, false);
    }

    public void PostObject(Context context, Map<String, Object> params, String url, OnOkHttpCallback callback) {
        // Values of any type are turned into JSON text by fastjson, then sent exactly like Post
        // with a map.
        Post(context, JSON.toJSONString(params), url, callback);
    }

    public void PostObjectMap(Context context, Map<String, Object> params, String url, OnOkHttpCallback callback) {
        Post(context, JSON.toJSONString(params), url, callback);
    }

    /**
     * Multipart: the text fields, then one part per file, named by its key in fileMap.
     */
    public void upLoadFileMap(Context context, Map<String, String> params, String url, Map<String, String> fileMap, OnOkHttpCallback callback) {
        // Text fields come first, then the files; the order of each group follows the map's
        // iteration order.
        MultipartBody.Builder body = multipart(params);
        addFiles(body, fileMap);
        send(context, builder(context, url).post(body.build()).build(), callback, false);
    }

    public void upLoadFileObjMap(Context context, Map<String, Object> params, String url, Map<String, String> fileMap, OnOkHttpCallback callback) {
        MultipartBody.Builder body = multipart(params);
        addFiles(body, fileMap);
        send(context, builder(context, url).post(body.build()).build(), callback, false);
    }

    /**
     * Multipart with every path as a part under the same name.
     */
    public void upLoadFile(Context context, Map<String, String> params, String url, String fileKey, List<String> paths, OnOkHttpCallback callback) {
        MultipartBody.Builder body = multipart(params);
        for (String path : paths) {
            // Empty or missing paths are dropped without error; for example, three paths with one
            // missing file give two parts under fileKey.
            addFile(body, fileKey, path);
        }
        send(context, builder(context, url).post(body.build()).build(), callback, false);
    }

    public void managementUploadFile(Context context, String url, Map<String, Object> params, List<ImageBaseEntity> images, OnOkHttpCallback callback) {
        managementUploadFile(context, url, params, null, images, callback);
    }

    /**
     * Multipart: the record's fields, the named files, then each new image as a part "img0", "img1", ...
     * with its description in "img0Desc", "img1Desc", ...
     */
    public void managementUploadFile(Context context, String url, Map<String, Object> params, Map<String, String> fileMap, List<ImageBaseEntity> images, OnOkHttpCallback callback) {
        MultipartBody.Builder body = multipart(params);
        addFiles(body, fileMap);
        // With no images list, the body holds only the fields and the named files.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                ImageBaseEntity image = images.get(i);
                // The index follows list position. If an image's file is absent, addFile skips it,
                // yet its "img{i}Desc" part is still added.
                addFile(body, "img" + i, image.getFileUrl());
                body.addFormDataPart("img" + i + "Desc", image.getImgDesc() == null ? "" : image.getImgDesc());
            }
        }
        send(context, builder(context, url).post(body.build()).build(), callback, false);
    }

    public void tradeUploadFile(Context context, String url, Map<String, Object> params, List<ImageBaseEntity> images, OnOkHttpCallback callback) {
        // Same body as managementUploadFile, with no named files.
        managementUploadFile(context, url, params, null, images, callback);
    }

    /**
     * Saves the file at url as savePath, reporting progress in percent.
     */
    public void download(String url, String savePath, OnDownloadListener listener) {
        mOkClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called on OkHttp's worker thread, like every listener callback here; a listener
                // that touches views must switch to the main thread.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply is closed and reported as a failure before any file is created
                // at savePath.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(savePath);
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length; in that case no
                    // progress is reported.
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: with a total of 200000 bytes and 50000 received, this
                            // reports 25. sum * 100 is computed as a long, so large files do not
                            // overflow.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed();
                }
            }
        });
    }

    /**
     * A null map gives an empty form; entries with null values are left out, so their keys are
     * absent from the body.
     */
    private static FormBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static MultipartBody.Builder multipart(Map<String, ?> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    // Strings are sent as they are, and other values as JSON text: Integer 5
                    // becomes "5", a list becomes a JSON array. Null values add no part.
                    builder.addFormDataPart(entry.getKey(), value instanceof String ? (String) value : JSON.toJSONString(value));
                }
            }
        }
        return builder;
    }

    private static void addFiles(MultipartBody.Builder body, Map<String, String> fileMap) {
        if (fileMap != null) {
            for (Map.Entry<String, String> entry : fileMap.entrySet()) {
                addFile(body, entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The part takes name as its field name and the file's own name as its filename. Paths that
     * are empty or not regular files add nothing.
     */
    private static void addFile(MultipartBody.Builder body, String name, String path) {
        if (StringUtlis.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            body.addFormDataPart(name, file.getName(), RequestBody.create(FILE_TYPE, file));
        }
    }

    private void send(Context context, Request request, OnOkHttpCallback callback, boolean raw) {
        mOkClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure, a toast is shown and onError gets code -1 with the
                // IOException, both on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    callback.onError(request, -1, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the worker thread, because string() does I/O and
                // consumes the body; only the text and the status cross to the main thread.
                String text = response.body() == null ? "" : response.body().string();
                int status = response.code();
                new Handler(Looper.getMainLooper()).post(() -> deliver(context, request, status, text, callback, raw));
            }
        });
    }

    private static void deliver(Context context, Request request, int status, String text, OnOkHttpCallback callback, boolean raw) {
        JSONObject body;
        try {
            // A body that is not JSON, such as an HTML error page, goes to onError with the HTTP
            // status and the JSONException and no toast, even for raw calls.
            body = new JSONObject(text);
        } catch (JSONException e) {
            callback.onError(request, status, e);
            return;
        }
        if (raw) {
            callback.onSuccess(body);
            return;
        }
        // With HTTP 200, the body's code decides, and a missing code counts as 0; any other status
        // becomes the code itself. For example, 200 with {"code":401} gives 401, 200 with
        // {"data":[]} gives 0 and succeeds, and 500 with a JSON body gives 500.
        int code = status == 200 ? body.optInt("code", 0) : status;
        if (code == 0) {
            callback.onSuccess(body);
        } else {
            // The message is taken from "msg", then from "error"; when both are missing, no toast
            // is shown.
            String msg = body.optString("msg", body.optString("error", ""));
            if (!StringUtlis.isEmpty(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            // A null exception marks a reply the server refused, as opposed to transport or parse
            // failures, which pass their exception.
            callback.onError(request, code, null);
        }
    }
}
