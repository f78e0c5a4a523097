/*
 * Sends action events through one lazily made instance to TenjinSDKManager, which passes them to
 * Tenjin only after its own init.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.action.tenjin.TenjinSDKManager;

public class U8Action {

    private static U8Action instance;

    private U8Action() {
    }

    public static U8Action getInstance() {
        if (instance == null) {
            instance = new U8Action();
        }
        return instance;
    }

    // Tenjin is the program's one action plug-in.
    public void onEvent(String name, String value) {
        TenjinSDKManager.getInstance().onEvent(name, value);
    }
}
