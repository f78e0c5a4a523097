package com.u8.sdk.log;

/**
 * The SDK's log, written to android.util.Log.
 */
public class Log {

    private static final String TAG = "U8SDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
