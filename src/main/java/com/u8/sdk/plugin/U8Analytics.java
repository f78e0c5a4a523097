/*
 * Gives one lazily made instance whose onEvent writes "U8Analytics onEvent name: value" under the
 * tag U8SDK. The context is unused.
 */
package com.u8.sdk.plugin;

import android.content.Context;

import com.u8.sdk.log.Log;

public class U8Analytics {

    private static U8Analytics instance;

    private U8Analytics() {
    }

    public static U8Analytics getInstance() {
        if (instance == null) {
            instance = new U8Analytics();
        }
        return instance;
    }

    // The program has no analytics plug-in: the event is logged.
    public void onEvent(Context context, String name, String value) {
        Log.d("U8Analytics onEvent " + name + ": " + value);
    }
}
