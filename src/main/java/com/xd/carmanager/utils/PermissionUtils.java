/*
 * Reports whether the app holds one runtime permission: true only when the check returns
 * PERMISSION_GRANTED.
 */
package com.xd.carmanager.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean isPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
