package com.xd.carmanager.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a phone number or a link to the system's dialer or browser.
 */
public class SystemUtils {

    /**
     * Opens the dialer with the number filled in; the user still presses call.
     */
    public static void call(Context context, String phone) {
        if (StringUtlis.isEmpty(phone)) {
            Toast.makeText(context, "电话号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }

    /**
     * Opens the url in a browser (files such as ledgers are downloaded that way).
     */
    public static void openBrowser(Context context, String url) {
        if (StringUtlis.isEmpty(url)) {
            Toast.makeText(context, "链接地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
