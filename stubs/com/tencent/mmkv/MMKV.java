/*
 * Stand-in for MMKV (com.tencent.mmkv). Its AAR is served, but its native library is built for
 * Android devices and can't load on the JVM. This one keeps values in memory for the process and
 * logs each write under the tag "MMKV". Only what the project calls.
 */
package com.tencent.mmkv;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final MMKV DEFAULT = new MMKV();

    private final Map<String, String> values = new HashMap<String, String>();

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public synchronized MMKV putString(String key, String value) {
        values.put(key, value);
        Log.d("MMKV", "putString " + key + "=" + value);
        return this;
    }
}
