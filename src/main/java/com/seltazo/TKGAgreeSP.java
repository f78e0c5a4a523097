/*
 * Keeps agreement flags in the app-private SharedPreferences file tkg_agreement. contains reports
 * whether a key was ever written; putBoolean writes with apply, which saves in the background.
 */
package com.seltazo;

import android.content.Context;
import android.content.SharedPreferences;

// 协议弹窗的本地记录, kept in one SharedPreferences file of the app
public class TKGAgreeSP {

    private static final String FILE_NAME = "tkg_agreement";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return getSP(context).contains(key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }
}
