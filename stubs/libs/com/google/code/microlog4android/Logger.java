// Stand-in for microlog4android (not served here): a named logger writing to android.util.Log.
package com.google.code.microlog4android;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String name) {
        String simple = name.substring(name.lastIndexOf('.') + 1);
        tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    public void trace(Object message) {
        Log.v(tag, String.valueOf(message));
    }

    public void debug(Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
