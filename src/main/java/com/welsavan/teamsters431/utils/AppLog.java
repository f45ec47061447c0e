package com.welsavan.teamsters431.utils;

import android.util.Log;

/**
 * Static logger. A null message is logged as "null" rather than throwing.
 */
public class AppLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
