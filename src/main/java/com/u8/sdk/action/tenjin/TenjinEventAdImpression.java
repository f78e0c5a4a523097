/*
 * Static entry points that log an ad impression and pass it on unchanged to the Tenjin instance
 * held by TenjinSDKManager. There is one AppLovin method and one TopOn method for each accepted
 * form: a raw SDK object, a JSON string or a JSONObject. Every call reads mTenjinInstance without
 * a null check, so TenjinSDKManager.init must have run first or the call throws a
 * NullPointerException.
 */
package com.u8.sdk.action.tenjin;

import com.u8.sdk.log.Log;

import org.json.JSONObject;

public class TenjinEventAdImpression {

    /**
     * <p>
     * 使用对象维度上报
     *
     * @param adImpressionData 广告展示数据对象
     */
    public static void eventAdImpressionAppLovin(Object adImpressionData) {
        // The overload is picked at compile time by the argument's static type, so a JSONObject
        // held in an Object variable comes here and not to the JSONObject version.
        Log.d("TenjinEventAdImpression", "eventAdImpressionAppLovin Object: " + adImpressionData);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionAppLovin(adImpressionData);
    }

    /**
     * <p>
     * 使用字符串维度上报
     *
     * @param jsonStr 使用JSON字符串
     */
    public static void eventAdImpressionAppLovin(String jsonStr) {
        Log.d("TenjinEventAdImpression", "eventAdImpressionAppLovin String: " + jsonStr);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionAppLovin(jsonStr);
    }

    /**
     * <p>
     * 使用JSONObject维度上报
     *
     * @param adImpressionData JSON对象
     */
    public static void eventAdImpressionAppLovin(JSONObject adImpressionData) {
        Log.d("TenjinEventAdImpression", "eventAdImpressionAppLovin JSONObject: " + adImpressionData);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionAppLovin(adImpressionData);
    }

    /**
     * <p>
     * 使用对象维度上报
     *
     * @param atAdInfo 广告展示信息对象
     */
    public static void eventAdImpressionTopOn(Object atAdInfo) {
        // The TopOn methods mirror the AppLovin ones and differ only in the Tenjin method they
        // call.
        Log.d("TenjinEventAdImpression", "eventAdImpressionTopOn Object: " + atAdInfo);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionTopOn(atAdInfo);
    }

    /**
     * <p>
     * 使用字符串维度上报
     *
     * @param jsonStr 可使用JSON字符串的形式
     */
    public static void eventAdImpressionTopOn(String jsonStr) {
        Log.d("TenjinEventAdImpression", "eventAdImpressionTopOn String: " + jsonStr);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionTopOn(jsonStr);
    }

    /**
     * <p>
     * 使用JSONObject维度上报
     *
     * @param atAdInfo 可使用JSON对象的形式
     */
    public static void eventAdImpressionTopOn(JSONObject atAdInfo) {
        Log.d("TenjinEventAdImpression", "eventAdImpressionTopOn JSONObject: " + atAdInfo);
        TenjinSDKManager.getInstance().mTenjinInstance.eventAdImpressionTopOn(atAdInfo);
    }

}
