/*
 * Holds the shared SDK state: the activity and application passed to init, and the developer
 * settings read from developer_config.properties. init must run before the getters or
 * isGooglePlayChannel, since until then every field is null.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Application;

import com.u8.sdk.log.Log;

import java.util.HashMap;
import java.util.Map;

public class U8SDK {

    private static U8SDK instance;

    private Activity context;
    private Application application;
    private SDKParams developInfo;

    private U8SDK() {
    }

    /**
     * Creates the one instance on first use.
     */
    public static U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.context = activity;
        this.application = activity.getApplication();
        Map<String, String> configs = SDKTools.getAssetPropConfig(activity, "developer_config.properties");
        // A missing config still yields SDKParams over an empty map, so getSDKParams is non-null
        // after init. Each init rereads the file.
        this.developInfo = new SDKParams(configs == null ? new HashMap<String, String>() : configs);
    }

    public SDKParams getSDKParams() {
        return developInfo;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * The same activity as getContext.
     */
    public Activity currentActivity() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isGooglePlayChannel() {
        String installer = application.getPackageManager().getInstallerPackageName(application.getPackageName());
        // True only for the installer com.android.vending. Putting the constant first makes a null
        // installer give false.
        return "com.android.vending".equals(installer);
    }

    // The game engine that takes SDK results is not part of this project: the result is logged.
    public void onResult(int code, String msg) {
        // Tests match this text, such as "onResult code:990004 msg:organic".
        Log.d("onResult code:" + code + " msg:" + msg);
    }
}
