/*
 * Gives every activity of the app the same helpers: toasts, one reused progress dialog, hiding the
 * keyboard, the status bar, fragment swaps, runtime permissions, dialling, the camera and turning
 * a picked image's content URI into a file path. Some state lives between calls. The progress
 * dialog is built on first use and dismissed in onDestroy. A permission listener is held from
 * applyPermission until onRequestPermissionsResult hands it the outcome. imagePath is set by
 * openCamera before the camera starts, so the REQUEST_CAMERA result can find the photo.
 * newImagePath, cameraIntent and realPath are package-private statics so that BaseFragment can
 * reuse them with its own activity.
 */
package com.xd.carmanager.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.utils.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of the app's activities: toasts, a progress dialog, permissions, the camera and fragments.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code under which a photo taken with openCamera comes back; the photo is at imagePath.
     */
    public static final int REQUEST_CAMERA = 564;

    /**
     * Set to this in onCreate, so it is null only before that point.
     */
    protected Activity mActivity;
    /**
     * Runs posted work on the main thread; everything still queued is dropped in onDestroy.
     */
    protected Handler baseHandler = new Handler(Looper.getMainLooper());
    /**
     * Where the last photo of openCamera is written.
     */
    protected String imagePath;
    /**
     * Start values 1 and 10 for subclasses; nothing in this class reads or changes pageCount or
     * limitSize.
     */
    protected int pageCount = 1;
    protected int limitSize = 10;
    /**
     * Built lazily by showDialog and reused, so repeated calls change one dialog instead of
     * stacking new ones.
     */
    private SweetAlertDialog progressDialog;
    /**
     * onRequestPermissionsResult ignores results carrying any other request code.
     */
    private static final int REQUEST_PERMISSION = 100;
    /**
     * Only one request can be pending; a second applyPermission before the first result replaces
     * this listener, and the first listener then never hears back.
     */
    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity goes, so its window is not
        // left attached to a destroyed activity.
        hideDialog();
        // A null token removes every pending callback and message, so nothing posted through
        // baseHandler runs after destruction.
        baseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Uses the default title text shown while something loads.
        showDialog("加载中...");
    }

    public void showDialog(String msg) {
        // Created only once per activity; setCancelable(false) keeps the back key from closing it,
        // so only hideDialog or onDestroy does.
        if (progressDialog == null) {
            progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCancelable(false);
        }
        // The title is updated even when the dialog is already up, so a second call while it shows
        // only changes the text.
        progressDialog.setTitleText(msg);
        // Skips show() when the dialog is already visible or the activity is finishing, to avoid
        // showing a window for an activity that is going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideDialog() {
        // Does nothing if showDialog was never called or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets up a list's pull-to-refresh and load-more.
     */
    public void initProgress(TwinklingRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
    }

    public void hideInput() {
        // The soft keyboard is closed through the focused view's window token; with no focused
        // view there is nothing to close and the call returns.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public int getMyColor(int colorRes) {
        // Resolves a colour resource id to its ARGB int for the current theme.
        return ContextCompat.getColor(this, colorRes);
    }

    public void makeStatusBarTransparent() {
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag must be added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the content draw under the now transparent status bar;
        // LAYOUT_STABLE keeps the reported insets steady while bars show and hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Puts the fragment in the container, replacing what is there.
     */
    public void openFragment(Fragment fragment, int containerId) {
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, but a
        // replace made then can be lost if the activity's state is later restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * Like openFragment, but the back key returns to the previous fragment.
     */
    public void openFragmentToTask(Fragment fragment, int containerId) {
        // The unnamed back-stack entry makes the back key undo this replace before it finishes the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    public void closePage() {
        finish();
    }

    /**
     * Delegates the grant check for one permission to PermissionUtils.
     */
    public boolean isPermission(String permission) {
        return PermissionUtils.isPermission(this, permission);
    }

    public boolean isPermissionCamera() {
        return isPermission(Manifest.permission.CAMERA);
    }

    /**
     * Asks for the permissions not yet granted; the listener hears whether all were granted.
     */
    public void applyPermission(String[] permissions, PermissionListener listener) {
        // Only the permissions not yet granted are requested. For example, [CAMERA, STORAGE] with
        // CAMERA already granted asks for STORAGE alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermission(permission)) {
                missing.add(permission);
            }
        }
        // When everything is already granted, the listener succeeds at once, inside this call,
        // with the full input list and request code 100.
        if (missing.isEmpty()) {
            listener.onSucceed(REQUEST_PERMISSION, Arrays.asList(permissions));
            return;
        }
        // The listener is stored before the system dialog opens; the answer arrives later in
        // onRequestPermissionsResult.
        permissionListener = listener;
        // Because only the missing permissions are sent, a later success reports just those. In
        // the example above, the listener hears [STORAGE], not [CAMERA, STORAGE].
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Drops results for other request codes and results with no pending listener. The listener
        // is not saved with the activity's state, so a result that reaches a recreated activity is
        // dropped here.
        if (requestCode != REQUEST_PERMISSION || permissionListener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays; each name goes to granted or denied by
        // the result at the same index.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // The field is cleared before the callback runs, so the listener can start a new
        // applyPermission from inside onSucceed or onFailed without its new listener being wiped.
        PermissionListener listener = permissionListener;
        permissionListener = null;
        // An empty permissions array means the request was cancelled; that case goes to onFailed
        // with an empty denied list. Any single denial also fails the whole request.
        if (permissions.length > 0 && denied.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }

    public void applyPermission(String permission, PermissionListener listener) {
        // Wraps one permission in an array and follows the same path as the array form.
        applyPermission(new String[]{permission}, listener);
    }

    public void call(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in and places no call itself,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Takes a photo into a new file at imagePath; it comes back under REQUEST_CAMERA.
     */
    public void openCamera() {
        // A new path is made for every photo and stored before launching, so the result handler
        // reads the file for this shot.
        imagePath = newImagePath(this);
        startActivityForResult(cameraIntent(this, imagePath), REQUEST_CAMERA);
    }

    static String newImagePath(Context context) {
        // getExternalFilesDir returns null when external storage is not available; the app's
        // internal files directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Names the file after the current time in milliseconds, so two calls in the same
        // millisecond produce the same path.
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    static Intent cameraIntent(Context context, String path) {
        // The authority is the package name plus ".fileprovider"; it must match a FileProvider
        // declared for the app whose paths cover this directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full image to this URI instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content URI for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * The file path of a picked image: content URIs are resolved through the media store, paths are
     * returned as they are.
     */
    public String getRealPath(String path) {
        // Resolves against this activity's content resolver through the shared static helper.
        return realPath(this, path);
    }

    static String realPath(Context context, String path) {
        if (path == null || !path.startsWith("content://")) {
            return path;
        }
        // Only the DATA column is read; it holds the file path when the provider fills it.
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path; if query returns null, Java skips
        // the close and the null check below handles it.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(path), projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the path from the first row; the value itself may be null if the provider
                // leaves the column empty.
                return cursor.getString(0);
            }
        }
        // When the query finds no row, the content URI string is returned as it came.
        return path;
    }
}
