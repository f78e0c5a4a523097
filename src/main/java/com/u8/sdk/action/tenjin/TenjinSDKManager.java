/*
 * Wraps the Tenjin attribution SDK behind a singleton that is created lazily. init reads the API
 * key from SDKParams, creates the Tenjin instance, picks the app store from the channel, registers
 * a deeplink callback and connects. The public mTenjinInstance it sets is shared with
 * TenjinEventAdImpression. When attribution arrives, the callback reports the elapsed time and the
 * source ad network to U8Action, U8Analytics and U8SDK.onResult, and saves them in the default
 * MMKV store. The onEvent overloads forward named events to Tenjin and do nothing until init has
 * set the instance.
 */
package com.u8.sdk.action.tenjin;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.log.Log;
import com.u8.sdk.plugin.U8Action;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.utils.CheckParam;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class TenjinSDKManager {
	/**
	 * The one shared manager, created on the first getInstance call and returned on every later
	 * call.
	 */
	private static TenjinSDKManager instance;

	/**
	 * Set only by init and null until then, which is why the onEvent overloads check it before
	 * use.
	 */
	public TenjinSDK mTenjinInstance;

	private TenjinSDKManager() {

	}

	public static TenjinSDKManager getInstance() {
		if (instance == null) {
			instance = new TenjinSDKManager();
		}

		return instance;
	}

	/**
	 * Wall-clock milliseconds; the deeplink callback subtracts this value to measure how long
	 * attribution took.
	 */
	private long startInitTime = 0L;

	public void init(SDKParams params) {
		String api_key = params.getString("TENJIN_API_KEY");
		CheckParam.check("Tenjin","TENJIN_API_KEY", api_key);

		// The key is masked in the log, so only whether it is empty shows.
		Log.d("TKG", "Tenjin api key:" + (TextUtils.isEmpty(api_key) ? "empty" : "******"));
		mTenjinInstance = TenjinSDK.getInstance
						(U8SDK.getInstance().getContext(), api_key);
		String appStore = "other";
		// Google Play channel builds tag installs as googleplay and every other channel as other;
		// the log line below echoes the choice.
		if(U8SDK.getInstance().isGooglePlayChannel()){
			mTenjinInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
			appStore = "googleplay";
		}else{
			mTenjinInstance.setAppStore(TenjinSDK.AppStoreType.other);
		}
		Log.d("Tenjin setAppStore is: " + appStore);
		Log.d("注册Tenjin回调");
		// Runs when Tenjin delivers attribution data and reads the ad_network, campaign_name and
		// campaign_id keys from campaignData.
		mTenjinInstance.getDeeplink(new Callback() {
			@Override
			public void onSuccess(boolean isLaunch, boolean isDeferred, Map<String, String> campaignData) {
				long nowTime = System.currentTimeMillis();
				Log.d("收到Tenjin回调,从初始化到收到回调耗时(实际时间): "+((nowTime - startInitTime) / 1000)+"s");
				try {
					// The elapsed time is rounded up to whole seconds: 2300 ms gives ceil(2.3) =
					// 3, while the log line above uses integer division and prints 2s.
					int time = (int) Math.ceil((nowTime - startInitTime) / 1000.0);
					U8Action.getInstance().onEvent("Channel_TIme",time+"");
					U8Analytics.getInstance().onEvent(U8SDK.getInstance().getApplication(), "Channel_TIme", time + "");
					Log.d("收到Tenjin回调,从初始化到收到回调耗时(成功获取用户渠道归因的时间，单位s，数值向上取整): "+time+"s");
					MMKV.defaultMMKV().putString("TENJIN_GET_USEROURCE_TIME",time+"");
					String adNetwork = campaignData.get("ad_network");
					// Only a non-empty ad_network reaches onResult: "organic" in any letter case
					// gives code 990004, and any other name gives 990003 with that name. An empty
					// or missing value skips onResult but still flows into the events and MMKV
					// keys below.
					if(!TextUtils.isEmpty(adNetwork)){
						// 990004: 自然量, 990003: 其他归因渠道
						if("organic".equalsIgnoreCase(adNetwork)){
							U8SDK.getInstance().onResult(990004, "organic");
						}else{
							U8SDK.getInstance().onResult(990003, adNetwork);
						}

					}
					U8Action.getInstance().onEvent("Channel_Type",campaignData.get("ad_network"));
					U8Analytics.getInstance().onEvent(U8SDK.getInstance().getApplication(),
									"Channel_Type", campaignData.get("ad_network"));
					MMKV.defaultMMKV().putString("TKG_UserSource",campaignData.get("ad_network"));
					MMKV.defaultMMKV().putString("TKG_Campaign_Name",campaignData.get("campaign_name"));
					MMKV.defaultMMKV().putString("TKG_Campaign_ID",campaignData.get("campaign_id"));
					// Writes every attribution key and value to logcat.
					for (Map.Entry<String, String> entry : campaignData.entrySet()) {
						android.util.Log.d("回调数据", " " + entry.getKey() + "=" + entry.getValue());
					}
				} catch (Exception e) {
					// Any exception in the block, such as one from a null campaignData, ends up
					// here; steps that ran before it have already taken effect.
					Log.d("收到Tenjin回调,回调数据解析失败: "+e.getMessage());
				}

			}
		});
		mTenjinInstance.connect();
		// Recorded just after connect(), so the measured attribution time starts from the end of
		// that call.
		startInitTime = System.currentTimeMillis();
		Log.d("TKG", "Tenjin init end");
	}

	public void register(SDKParams params) {
	}

	public void buy(SDKParams params) {
		String buyType = params.getString("buyType");
		String targetName = params.getString("targetName");
		String targetID = params.getString("targetID");
		int targetCount = params.getInt("targetCount");
		boolean isVCurrency = params.getBoolean("isVCurrency");
		String vCurrencyName = params.getString("currencyName");
		String vCurrency = params.getString("currency");

	}

	public void purchase(SDKParams params) {
		String productType = params.getString("productType");
		String productName = params.getString("productName");
		String productID = params.getString("productID");
		int productCount = params.getInt("productCount");
		String payType = params.getString("payType");
		String currency = params.getString("currency");
		boolean isSuccess = true;
		if (params.contains("isSuccess")) {
			isSuccess = params.getBoolean("isSuccess");
		}

		int price = params.getInt("price");
	}

	public void createRole(SDKParams params) {
		String roleID = params.getString("roleID");

		Map<String, String> map = new HashMap<String, String>();
		map.put("roleId", roleID);
	}
	public void login(SDKParams params) {
		// 无需实现
	}
	public void levelUp(SDKParams params) {
		String roleID = params.getString("roleID");
		int roleLevel = params.getInt("roleLevel");
	}

	public void task(SDKParams params) {
		String taskId = params.getString("taskID");
		String taskName = params.getString("taskName");
	}

	/**
	 * Copies every key of the params JSON into a map and hands it to log; any failure is printed
	 * and not passed back to the caller.
	 */
	public void customEvent(String event, SDKParams params) {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			JSONObject jo = params.toJSONOBject();
			Iterator<String> iterator = jo.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				map.put(key, jo.get(key));
			}

			log(event, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void log(String event, Map<String, Object> params) {
	}

	/**
	 * Does nothing until init has created the Tenjin instance.
	 */
	public void onEvent(String eventName) {
		if (mTenjinInstance != null) {
			mTenjinInstance.eventWithName(eventName);
		}
	}

	/**
	 * Sends the name together with a string value; a null instance is skipped and any exception is
	 * swallowed, so the caller never sees a failure.
	 */
	public void onEvent(String eventName, String params) {
		try {
			if (mTenjinInstance != null) {
				mTenjinInstance.eventWithNameAndValue(eventName, params);
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Converts the map to a JSONObject and reports it through Tenjin's eventAdImpression under
	 * eventName; like the other overloads it is skipped before init and never throws.
	 */
	public void onEvent(String eventName, Map<String, Object> params) {
		try {
			if (mTenjinInstance != null) {
				JSONObject jsonObject = new JSONObject(params);
				mTenjinInstance.eventAdImpression(eventName, jsonObject);
			}
		} catch (Exception ignored) {
		}
	}
}
