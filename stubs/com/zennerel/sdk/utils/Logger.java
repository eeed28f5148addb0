/*
 * Stand-in for the merge SDK's logger, which no registry serves: it writes through android.util.Log
 * under one tag, so that a run shows the messages and a Robolectric test reads them from ShadowLog.
 */
package com.zennerel.sdk.utils;

import android.util.Log;

public final class Logger {
    public static final String TAG = "MergeSDK";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
