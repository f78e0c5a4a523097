package com.u8.sdk.utils;

import android.text.TextUtils;

public class CheckParam {

    // Reports an empty parameter and lets the caller go on.
    public static void check(String sdkName, String paramName, String value) {
        if (TextUtils.isEmpty(value)) {
            android.util.Log.e("U8SDK", sdkName + " param " + paramName + " is empty");
        }
    }
}
