/*
 * Stand-in for Tenjin's Android SDK (com.tenjin.android), an ad-attribution service that no
 * registry here serves. It sends nothing: each call logs, under the tag "TenjinSDK", what it
 * would send. connect() answers the deeplink callback with the attribution it knows: ad_network
 * from the system property tenjin.ad_network ("organic" when unset, as no ad click is known to
 * it), campaign_name and campaign_id from tenjin.campaign_name and tenjin.campaign_id when set.
 */
package com.tenjin.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TenjinSDK {

    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    private Callback deeplinkCallback;

    public enum AppStoreType { googleplay, other }

    private TenjinSDK() {
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        Log.d(TAG, "setAppStore " + appStore);
    }

    public void getDeeplink(Callback callback) {
        deeplinkCallback = callback;
    }

    // The answer is posted to the main thread, so it comes after connect() has returned.
    public void connect() {
        Log.d(TAG, "connect");
        final Callback callback = deeplinkCallback;
        if (callback == null)
            return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> campaignData = new HashMap<String, String>();
                campaignData.put("ad_network", System.getProperty("tenjin.ad_network", "organic"));
                putIfSet(campaignData, "campaign_name");
                putIfSet(campaignData, "campaign_id");
                callback.onSuccess(true, false, campaignData);
            }
        });
    }

    private static void putIfSet(Map<String, String> campaignData, String key) {
        String value = System.getProperty("tenjin." + key);
        if (value != null)
            campaignData.put(key, value);
    }

    public void eventWithName(String name) {
        Log.d(TAG, "eventWithName " + name);
    }

    public void eventWithNameAndValue(String name, String value) {
        Log.d(TAG, "eventWithNameAndValue " + name + "=" + value);
    }

    public void eventAdImpression(String name, JSONObject data) {
        Log.d(TAG, "eventAdImpression " + name + " " + data);
    }

    public void eventAdImpressionAppLovin(Object data) {
        Log.d(TAG, "eventAdImpressionAppLovin(Object) " + data);
    }

    public void eventAdImpressionAppLovin(String json) {
        Log.d(TAG, "eventAdImpressionAppLovin(String) " + json);
    }

    public void eventAdImpressionAppLovin(JSONObject data) {
        Log.d(TAG, "eventAdImpressionAppLovin(JSONObject) " + data);
    }

    public void eventAdImpressionTopOn(Object data) {
        Log.d(TAG, "eventAdImpressionTopOn(Object) " + data);
    }

    public void eventAdImpressionTopOn(String json) {
        Log.d(TAG, "eventAdImpressionTopOn(String) " + json);
    }

    public void eventAdImpressionTopOn(JSONObject data) {
        Log.d(TAG, "eventAdImpressionTopOn(JSONObject) " + data);
    }
}
