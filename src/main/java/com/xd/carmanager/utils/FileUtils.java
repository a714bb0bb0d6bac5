package com.xd.carmanager.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps the files it writes (photos, signatures, saved images).
 */
public class FileUtils {

    /**
     * Shared folder on external storage, without a trailing "/".
     */
    public static final String BASEFILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CarManager";

    /**
     * The app's own picture folder, created if missing, ending with "/" so a file name can be
     * appended directly.
     */
    public static String getBasePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Writes JPEG bytes (e.g. from the camera) to a new file under getBasePath and returns its
     * path. Throws when the file cannot be written.
     */
    public static String saveImage(byte[] data, Context context) {
        String path = getBasePath(context) + System.currentTimeMillis() + ".jpg";
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException("保存图片失败", e);
        }
        return path;
    }

    /**
     * The file path behind a picked uri: file uris give their path, media-store entries their data
     * column; any other content is copied into the cache and that copy's path returned. Null when
     * the uri cannot be read.
     */
    public static String getFileFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // Not a media-store uri; the content is copied below.
        }
        String name = String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
