package com.lorvito.utils;

import android.util.Log;

/**
 * Logger of the utils module: writes to logcat only in debug builds.
 */
public class LogUtils {
    public static boolean enabled = BuildConfig.DEBUG;

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Logs format filled with args (String.format), e.g. ("index:%s", "a") gives "index:a".
     */
    public static void d(String tag, String format, Object... args) {
        if (enabled) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
