/*
 * Robolectric tests that launch MainActivity and drive the agreement popup: its first showing,
 * agree, reject, link pages, age icon and age tips, plus two device helpers. Results are read from
 * the popup's views, from SharedPreferences and from log lines under the tags TKG, U8SDK,
 * TenjinSDK and MMKV. ToukaAgreement is a singleton kept across tests, so @After restores its
 * settings. launch, latestPopup and click are also used by TenjinSDKManagerTest.
 */
package com.JalneTor.HappyBrainPuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltazo.TKGAgreeSP;
import com.seltazo.ToukaAgreement;
import com.u8.sdk.IAgreement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same instance MainActivity uses, so settings made here before launch shape the popup it
     * builds.
     */
    private final ToukaAgreement agreement = ToukaAgreement.getInstance();

    @After
    public void resetAgreement() {
        // Puts back every value a test may change, so no setting leaks into the next test through
        // the singleton.
        agreement.setAge("8");
        agreement.setType("");
        agreement.setTheme("");
        agreement.setUrlAgreement("https://game-portal.example/agreement.html");
        agreement.setUrlPrivacy("https://www.game-portal.example/PrivacyPolicy.html");
    }

    public static Activity launch() {
        // setup runs create, start and resume. Idling the main looper then runs work posted during
        // them before the test reads any state.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static PopupWindow latestPopup() {
        // The PopupWindow shown most recently, or null when none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void click(PopupWindow popup, int id) {
        // Idling after the click lets posted follow-up work finish before assertions.
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ClickableSpan[] links(PopupWindow popup) {
        TextView text = popup.getContentView().findViewById(R.id.pop_window_textview);
        // The first two spans are the agreement and privacy links, in that order, which
        // linksOpenTheirPageInWebPopup relies on.
        return ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeStartsTenjin() {
        Activity activity = launch();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // The window is dimmed to half alpha while the popup shows and returns to 1 after
        // agreeing.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        TextView text = popup.getContentView().findViewById(R.id.pop_window_textview);
        Spanned spanned = (Spanned) text.getText();
        List<String> linked = new ArrayList<String>();
        for (ClickableSpan span : links(popup))
            linked.add(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        // Each of the two link texts appears twice, giving four spans.
        assertEquals(List.of("《用户协议》", "《隐私政策》", "《用户协议》", "《隐私政策》"), linked);
        System.out.println("Agreement popup shown, links: " + linked);
        // tkg_config.properties says portrait: the panel gets getPopSize's upright box, the icon goes below it
        int[] size = agreement.getPopSize(activity);
        View panel = popup.getContentView().findViewById(R.id.touka_pop_layout);
        assertEquals(size[0], panel.getLayoutParams().width);
        assertEquals(size[1], panel.getLayoutParams().height);
        // The portrait box is taller than it is wide.
        assertTrue(size[1] > size[0]);
        ImageView icon = popup.getContentView().findViewById(R.id.touka_iv_age_tips);
        // getRules()[BELOW] holds the id of the view the icon sits under.
        assertEquals(R.id.touka_pop_layout, ((RelativeLayout.LayoutParams) icon.getLayoutParams()).getRules()[RelativeLayout.BELOW]);
        // Age "8" picks the 8+ icon.
        assertEquals(R.drawable.touka_8_plus, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Agreeing hides the popup, stores "isShowed", and runs MainActivity's onAgree, which
        // starts Tenjin. With no tenjin.ad_network property the attribution is organic, reported
        // as code 990004.
        click(popup, R.id.touka_agree);
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
        assertTrue(TKGAgreeSP.contains(activity, "isShowed"));
        assertTrue(Logs.has("TKG", "Tenjin init end"));
        assertTrue(Logs.has("U8SDK", "onResult code:990004 msg:organic"));
        assertTrue(Logs.has("TenjinSDK", "eventWithNameAndValue Channel_Type=organic"));
        assertTrue(Logs.has("MMKV", "putString TKG_UserSource=organic"));
    }

    @Test
    public void secondLaunchShowsNoPopupAndAgreesAtOnce() {
        // With "isShowed" already stored, launch shows no popup yet still starts Tenjin, as
        // agreeing would.
        TKGAgreeSP.putBoolean(RuntimeEnvironment.getApplication(), "isShowed", true);
        launch();
        assertEquals(null, latestPopup());
        assertTrue(Logs.has("TKG", "Tenjin init end"));
    }

    @Test
    public void rejectShowsToastAndKeepsPopup() {
        launch();
        // A one-element array lets the anonymous listener record the call.
        final boolean[] rejected = {false};
        // Replaces the listener MainActivity passed, so this onReject is what the cancel button
        // reaches.
        agreement.setOnBtnClick(new ToukaAgreement.OnBtnClick() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onReject() {
                rejected[0] = true;
            }
        });
        PopupWindow popup = latestPopup();
        click(popup, R.id.touka_cancel);
        assertEquals("您必须同意隐私政策才能进入游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(rejected[0]);
        // Rejecting leaves the popup up and stores nothing, so a later launch asks again.
        assertTrue(popup.isShowing());
        assertFalse(TKGAgreeSP.contains(RuntimeEnvironment.getApplication(), "isShowed"));
    }

    @Test
    public void linksOpenTheirPageInWebPopup() {
        // Set before launch because the link spans are built when the popup is made.
        agreement.setUrlAgreement("https://agreement.test/a.html");
        agreement.setUrlPrivacy("https://privacy.test/p.html");
        launch();
        ClickableSpan[] links = links(latestPopup());
        String[] expected = {"https://agreement.test/a.html", "https://privacy.test/p.html"};
        for (int i = 0; i < 2; i++) {
            // Each link opens a new web popup, which becomes the latest popup.
            links[i].onClick(null);
            PopupWindow web = latestPopup();
            WebView webView = web.getContentView().findViewById(R.id.pop_window_webview);
            assertEquals(expected[i], shadowOf(webView).getLastLoadedUrl());
            // Closing it before the next link keeps latestPopup pointing at that link's page.
            click(web, R.id.pop_window_close);
            assertFalse(web.isShowing());
        }
    }

    @Test
    public void ageIconFollowsSetAge() {
        agreement.setAge("16");
        // "16" picks the 16+ icon. The non-numeric "eight" gives the 8+ icon.
        assertEquals(R.drawable.touka_16_plus, ageIconOfNewLaunch());
        agreement.setAge("eight");
        assertEquals(R.drawable.touka_8_plus, ageIconOfNewLaunch());
    }

    private static int ageIconOfNewLaunch() {
        // A fresh launch is needed because the icon is chosen when the popup is built.
        launch();
        ImageView icon = latestPopup().getContentView().findViewById(R.id.touka_iv_age_tips);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ageTipsFillTypeAgeAndThemeAndReportShowAndDismiss() {
        agreement.setType("益智");
        agreement.setAge("12");
        agreement.setTheme("方块");
        launch();
        // Tapping the age icon opens a tips popup whose text is filled from the type, age and
        // theme set above.
        click(latestPopup(), R.id.touka_iv_age_tips);
        String tips = ((TextView) latestPopup().getContentView().findViewById(R.id.pop_window_textview)).getText().toString();
        assertTrue(tips.contains("本游戏是益智类游戏,适用于年满12周岁及以上的用户"));
        assertTrue(tips.contains("本游戏以方块为题材"));

        final List<String> events = new ArrayList<String>();
        IAgreement.IOnAgeTipsShow listener = new IAgreement.IOnAgeTipsShow() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        };
        // Calling showAgeDialog directly reports onShow when it shows and onDismiss when it is
        // closed.
        agreement.showAgeDialog(listener);
        PopupWindow tipsPopup = latestPopup();
        assertEquals(List.of("show"), events);
        click(tipsPopup, R.id.pop_window_close);
        assertFalse(tipsPopup.isShowing());
        assertEquals(List.of("show", "dismiss"), events);

        // With a null type, no new popup appears and the listener gets no call.
        agreement.setType(null);
        agreement.showAgeDialog(listener);
        assertEquals(tipsPopup, latestPopup());
        assertEquals(List.of("show", "dismiss"), events);
    }

    @Test
    public void helpersAnswerFromTheDevice() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric reports an active network until the test clears it.
        assertTrue(agreement.isNetworkConnected(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(agreement.isNetworkConnected(app));

        // A meta-data key that is absent gives an empty string, not null.
        assertEquals("", agreement.getMetaInfo(app, "CHANNEL"));
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "googleplay");
        // Writing into the package's mutable info is what getMetaInfo then reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("googleplay", agreement.getMetaInfo(app, "CHANNEL"));
    }
}
