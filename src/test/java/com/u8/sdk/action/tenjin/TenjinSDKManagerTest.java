/*
 * Tests TenjinSDKManager both through MainActivity's agree path and directly. It covers ad-network
 * attribution, an empty API key, events sent before and after init, ad-impression overloads, and
 * tracking hooks. TenjinSDK answers connect() from the system properties tenjin.ad_network,
 * tenjin.campaign_name and tenjin.campaign_id, posting the answer to the main thread. So tests set
 * those properties before agreeing and idle the looper to receive it. Results are read from log
 * lines under TenjinSDK, MMKV, U8SDK and TKG.
 */
package com.u8.sdk.action.tenjin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.JalneTor.HappyBrainPuzzle.Logs;
import com.JalneTor.HappyBrainPuzzle.MainActivity;
import com.JalneTor.HappyBrainPuzzle.MainActivityTest;
import com.JalneTor.HappyBrainPuzzle.R;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TenjinSDKManagerTest {

    /**
     * The shared instance. mTenjinInstance is reachable here because this test is in the manager's
     * package.
     */
    private final TenjinSDKManager manager = TenjinSDKManager.getInstance();

    @After
    public void reset() {
        // Clearing the properties returns later tests to organic attribution.
        System.clearProperty("tenjin.ad_network");
        System.clearProperty("tenjin.campaign_name");
        System.clearProperty("tenjin.campaign_id");
        // Nulling the Tenjin instance makes the manager uninitialised again, which
        // eventsReachTenjinOnlyAfterInit needs.
        manager.mTenjinInstance = null;
    }

    private static void initWithKey(String key) {
        // The activity is built but not created, so U8SDK gets its context without MainActivity
        // showing the agreement popup.
        U8SDK.getInstance().init(Robolectric.buildActivity(MainActivity.class).get());
        Map<String, String> settings = new HashMap<String, String>();
        settings.put("TENJIN_API_KEY", key);
        TenjinSDKManager.getInstance().init(new SDKParams(settings));
    }

    @Test
    public void agreeingSendsAttributionOfAnAdNetwork() {
        // Makes the deeplink answer name an ad network and campaign instead of organic.
        System.setProperty("tenjin.ad_network", "facebook");
        System.setProperty("tenjin.campaign_name", "spring");
        System.setProperty("tenjin.campaign_id", "c42");
        Application app = RuntimeEnvironment.getApplication();
        // This installer makes isGooglePlayChannel true, so the store is set to googleplay.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        MainActivityTest.launch();
        // The click is not followed by idling, so the posted deeplink answer has not yet arrived
        // and no onResult is logged.
        MainActivityTest.latestPopup().getContentView().findViewById(R.id.touka_agree).performClick();
        assertTrue(Logs.has("U8SDK", "Tenjin setAppStore is: googleplay"));
        assertFalse(Logs.has("U8SDK", "onResult.*"));

        // Idling delivers the answer. The manager then records the channel time, reports the
        // network with code 990003, sends Channel_Type, and stores the source and campaign fields
        // in MMKV.
        shadowOf(Looper.getMainLooper()).idle();
        // \d+ accepts whatever time was taken, as long as it is digits.
        assertTrue(Logs.has("TenjinSDK", "eventWithNameAndValue Channel_TIme=\\d+"));
        assertTrue(Logs.has("U8SDK", "U8Analytics onEvent Channel_TIme: \\d+"));
        assertTrue(Logs.has("MMKV", "putString TENJIN_GET_USEROURCE_TIME=\\d+"));
        assertTrue(Logs.has("U8SDK", "onResult code:990003 msg:facebook"));
        assertTrue(Logs.has("TenjinSDK", "eventWithNameAndValue Channel_Type=facebook"));
        assertTrue(Logs.has("U8SDK", "U8Analytics onEvent Channel_Type: facebook"));
        assertTrue(Logs.has("MMKV", "putString TKG_UserSource=facebook"));
        // Campaign name and id are stored only because their properties were set.
        assertTrue(Logs.has("MMKV", "putString TKG_Campaign_Name=spring"));
        assertTrue(Logs.has("MMKV", "putString TKG_Campaign_ID=c42"));
    }

    @Test
    public void emptyKeyIsReportedAndInitGoesOn() {
        // An empty key is reported by CheckParam, yet init still sets the store and ends.
        initWithKey("");
        assertTrue(Logs.has("U8SDK", "Tenjin param TENJIN_API_KEY is empty"));
        assertTrue(Logs.has("TKG", "Tenjin api key:empty"));
        // No installer is set here, so the store is other.
        assertTrue(Logs.has("U8SDK", "Tenjin setAppStore is: other"));
        assertTrue(Logs.has("TKG", "Tenjin init end"));
    }

    @Test
    public void eventsReachTenjinOnlyAfterInit() {
        Map<String, Object> revenue = new HashMap<String, Object>();
        revenue.put("revenue", 0.25);
        // Before init these calls reach no TenjinSDK method, which leaves the TenjinSDK log empty.
        manager.onEvent("level_start");
        manager.onEvent("level", "3");
        manager.onEvent("ad_shown", revenue);
        assertTrue(ShadowLog.getLogsForTag("TenjinSDK").isEmpty());

        initWithKey("key");
        manager.onEvent("level_start");
        manager.onEvent("level", "3");
        manager.onEvent("ad_shown", revenue);
        assertTrue(Logs.has("TenjinSDK", "eventWithName level_start"));
        assertTrue(Logs.has("TenjinSDK", "eventWithNameAndValue level=3"));
        // The map reaches Tenjin as the JSON object {"revenue":0.25}, with its braces escaped in
        // the regex.
        assertTrue(Logs.has("TenjinSDK", "eventAdImpression ad_shown \\{\"revenue\":0.25\\}"));
    }

    @Test
    public void adImpressionsReachTheOverloadForTheirType() throws Exception {
        initWithKey("key");
        // A StringBuilder is neither a String nor a JSONObject, so it exercises the Object
        // overload.
        Object info = new StringBuilder("ad-info");
        JSONObject json = new JSONObject("{\"network\":\"max\"}");
        TenjinEventAdImpression.eventAdImpressionAppLovin(info);
        TenjinEventAdImpression.eventAdImpressionAppLovin("{}");
        TenjinEventAdImpression.eventAdImpressionAppLovin(json);
        TenjinEventAdImpression.eventAdImpressionTopOn(info);
        TenjinEventAdImpression.eventAdImpressionTopOn("{}");
        TenjinEventAdImpression.eventAdImpressionTopOn(json);
        for (String network : new String[]{"AppLovin", "TopOn"}) {
            // Each network logs three lines, one per argument type.
            assertTrue(Logs.has("TenjinSDK", "eventAdImpression" + network + "\\(Object\\) ad-info"));
            assertTrue(Logs.has("TenjinSDK", "eventAdImpression" + network + "\\(String\\) \\{\\}"));
            assertTrue(Logs.has("TenjinSDK", "eventAdImpression" + network + "\\(JSONObject\\) \\{\"network\":\"max\"\\}"));
        }
    }

    @Test
    public void trackingHooksReadParamsThatLackTheirKeys() {
        Map<String, String> settings = new HashMap<String, String>();
        // Values that cannot parse: SDKParams gives 0 for "price" through getInt and false for
        // "isSuccess" through getBoolean.
        settings.put("price", "not a number");
        settings.put("isSuccess", "maybe");
        SDKParams params = new SDKParams(settings);
        // There is no init here, so the hooks run with no Tenjin instance.
        manager.register(params);
        manager.buy(params);
        manager.purchase(params);
        manager.createRole(params);
        manager.login(params);
        manager.levelUp(params);
        manager.task(params);
        manager.customEvent("custom", params);
        // None of the hooks reached TenjinSDK, and getting this far shows that none threw.
        assertTrue(ShadowLog.getLogsForTag("TenjinSDK").isEmpty());
    }
}
