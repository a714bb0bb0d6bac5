package com.xd.carmanager;

import android.app.Application;

/**
 * The application. isRestLogin is cleared by LoginActivity after a successful sign-in.
 */
public class MyApp extends Application {

    public static boolean isRestLogin;

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }
}
