/*
 * Shows a first-run consent popup over a game activity and reports the player's choice through
 * OnBtnClick, along with an age-rating popup and a popup that loads a web page.
 * showAgreementDialog checks for a stored "isShowed" key: if it is present, onAgree fires at once;
 * otherwise popAuthDialog builds the consent popup. That popup's link spans open showWebview, and
 * its rating icon opens the age popup. Agreeing stores the key so later calls skip the popup.
 * Every popup sizes itself through getPopSize, which combines an orientation read from an asset
 * properties file with a screen size cached once per instance.
 */
package com.seltazo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.u8.sdk.IAgreement;
import com.u8.sdk.SDKTools;
import com.u8.sdk.U8SDK;
import com.u8.sdk.base.web.SimpleWVClient;
import com.u8.sdk.log.Log;
import com.u8.sdk.utils.ResourceHelper;

import java.util.Map;

public class ToukaAgreement {

    /**
     * Created lazily by getInstance, so the URLs, age, type, theme and callback set through the
     * setters are shared by every caller.
     */
    private static ToukaAgreement instance;
    private String mUrlAgreement = "https://game-portal.example/agreement.html";
    private String mUrlPrivacy = "https://www.game-portal.example/PrivacyPolicy.html";
    private String mAge = "8";
    private String mType = "";
    private String mTheme = "";
    /**
     * When true, the consent popup's reject button ends the whole process instead of showing a
     * toast.
     */
    private boolean mRejectExitGame = false;//拒绝协议是否关闭游戏
    /**
     * Replaced on every showAgreementDialog call, so only the latest caller receives onAgree or
     * onReject.
     */
    private OnBtnClick mOnBtnClick;

    /**
     * Built only on the branch of showAgreementDialog that shows the popup; its callback writes
     * mOrientation.
     */
    OrientationEventListener mScreenOrientationEventListener;
    // 1: 竖屏, 0: 横屏
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Holds {width, height} in pixels, with -1 meaning not read yet. getWidth and getHeight fill
     * both slots together on first use, and later calls return these cached values even if the
     * display changes.
     */
    private int[] mScreenSize = new int[]{-1, -1};

    /**
     * Double-checked creation: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static ToukaAgreement getInstance() {
        if (instance == null) {
            synchronized (ToukaAgreement.class) {
                if (instance == null) {
                    instance = new ToukaAgreement();
                }
            }
        }
        return instance;
    }

    public void setRejectExitGame(boolean rejectExitGame) {
        mRejectExitGame = rejectExitGame;
    }

    public void setOnBtnClick(OnBtnClick onBtnClick) {
        this.mOnBtnClick = onBtnClick;
    }

    public boolean getRejectExitGame() {
        return this.mRejectExitGame;
    }

    public void setAge(String age) {
        this.mAge = age;
    }

    public String getAge() {
        return this.mAge;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getType() {
        return this.mType;
    }

    public void setTheme(String theme) {
        this.mTheme = theme;
    }

    public String getTheme() {
        return this.mTheme;
    }

    public void setUrlAgreement(String url) {
        this.mUrlAgreement = url;
    }

    public String getUrlAgreement() {
        return this.mUrlAgreement;
    }

    public void setUrlPrivacy(String url) {
        this.mUrlPrivacy = url;
    }

    public String getUrlPrivacy() {
        return this.mUrlPrivacy;
    }

    /**
     * The callback is stored before the key check, so both the skip path and the popup buttons
     * report to this caller.
     */
    public void showAgreementDialog(Activity activity, OnBtnClick onBtnClick) {
        this.mOnBtnClick = onBtnClick;
        // 判断是否用户第一/重新安装
        if (TKGAgreeSP.contains(activity, "isShowed")) {
            if (mOnBtnClick != null)
                mOnBtnClick.onAgree();
        } else {
            mScreenOrientationEventListener = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int rotation) {
                    // The two ranges join into 45 ≤ rotation < 225. For example, 90 gives
                    // landscape (0) and 300 gives portrait; the unknown value -1 also falls to
                    // portrait.
                    if (((rotation >= 45) && (rotation < 135)) || ((rotation >= 135) && (rotation < 225))) {//设置横屏
                        mOrientation = 0;
                    } else {//设置竖屏
                        mOrientation = Configuration.ORIENTATION_PORTRAIT;
                    }
                }
            };

            // The age, type and theme text is fixed when the popup is built, while the link URLs
            // are read again on every click.
            popAuthDialog(activity, mAge, mType, mTheme);
        }
    }

    /**
     * Uses the activity the SDK reports as current and the values stored through the setters.
     */
    public void showAgeDialog(IAgreement.IOnAgeTipsShow iOnAgeTipsShow) {
        showAgeDialog(U8SDK.getInstance().currentActivity(), mAge, mType, mTheme, iOnAgeTipsShow);
    }

    private void showAgeDialog(Activity activity, String age, String type, String theme, IAgreement.IOnAgeTipsShow iOnAgeTipsShow) {
        try {
            String tipsTm="1)本游戏是{type}类游戏,适用于年满{age}周岁及以上的用户. \n" +
                    "2)游戏玩法基于简单的操作和策略来达成游戏的目标,从中获得游戏的快感和成就感.\n" +
                    "3)游戏内没有道具付费等其他类型的付费性增值类服务.\n" +
                    "4)本游戏中有用户实名认证系统,认证为未成年人的用户将接受以下管理,未成年玩家仅可在周五、周六、周日及法定节假日的每日20时至21时期间登陆游戏,到达规定游戏时间后,将会被强制下线,当日不能再进行游戏.\n" +
                    "5)本游戏以{contenttype}为题材,创意有趣的玩法,精美的游戏画面,希望可以给玩家带来一个愉快的游戏体验.";

            // Each placeholder is filled once. For example, age "12" turns "年满{age}周岁" into
            // "年满12周岁". A null type, age or theme makes replace throw, which the catch below
            // absorbs, so no popup appears.
            tipsTm=tipsTm.replace("{type}",type).replace("{age}",age).replace("{contenttype}",theme);

            View popwindowView = View.inflate(activity, ResourceHelper.getIdentifier(activity, "R.layout.touka_pop_window_age_layout"), null);
            TextView tv = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.pop_window_textview"));
            tv.setText(tipsTm);
            //可滑动
            tv.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Uses the 80 dp border overload, the same size as the consent popup.
            int[] size = getPopSize(activity);
            int width = size[0];
            int height = size[1];
            RelativeLayout relativeLayout = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_rl_age_desc"));
            // The cast requires the layout's parent to be a LinearLayout; any other parent throws
            // into the catch.
            LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            rlp.width = width;
            rlp.height = height;
            relativeLayout.setLayoutParams(rlp);

            final PopupWindow popupWindow = new PopupWindow(popwindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // Focus is needed for the content view's key listener to receive the back key.
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x50000000);
            popupWindow.setBackgroundDrawable(dw);
            //设置pop窗口监听用户点击的是否是“返回键”
            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();//这里写明模拟返回的动作
                        return true;
                    }
                    return false;
                }
            });
            Button btn = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.pop_window_close"));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Every dismissal, by the close button, the back key or otherwise, is reported here once.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (iOnAgeTipsShow != null)
                        iOnAgeTipsShow.onDismiss();
                }
            });
            // onShow is reported only after showAtLocation returns, so a failure while showing
            // skips it.
            popupWindow.showAtLocation(popwindowView, Gravity.CENTER, 0, 0);
            if (iOnAgeTipsShow != null)
                iOnAgeTipsShow.onShow();
        } catch (Exception ex) {
            // Any failure here leaves no popup and calls neither onShow nor onDismiss.
            ex.printStackTrace();
        }
    }

    /**
     * Builds the consent popup and dims the activity. The popup closes only through the agree
     * button, which also restores full opacity.
     */
    public void popAuthDialog(Activity activity, String age, String type, String theme) {
        View popwindowView = View.inflate(activity, ResourceHelper.getIdentifier(activity, "R.layout.touka_agreement_tips"), null);
        int[] size = getPopSize(activity);
        int width = size[0];
        int height = size[1];

        RelativeLayout touka_pop_layout = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_pop_layout"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) touka_pop_layout.getLayoutParams();
        rlp.width = width;
        rlp.height = height;
        touka_pop_layout.setLayoutParams(rlp);

        // 计算年龄弹窗定位
        ImageView touka_iv_age_tips = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_iv_age_tips"));
        RelativeLayout.LayoutParams ivrlp = (RelativeLayout.LayoutParams) touka_iv_age_tips.getLayoutParams();
        // Landscape puts the rating icon to the right of the panel, aligned to its bottom edge.
        // Portrait puts it below the panel, aligned to its right edge. Either way it is 10 dp from
        // the panel.
        if (getConfigOrientation(activity) == 0) {//横屏
            ivrlp.addRule(RelativeLayout.RIGHT_OF, ResourceHelper.getIdentifier(activity, "R.id.touka_pop_layout"));
            ivrlp.addRule(RelativeLayout.ALIGN_BOTTOM, ResourceHelper.getIdentifier(activity, "R.id.touka_pop_layout"));
            ivrlp.leftMargin = dip2px(activity, 10);
        } else {//竖屏
            ivrlp.addRule(RelativeLayout.BELOW, ResourceHelper.getIdentifier(activity, "R.id.touka_pop_layout"));
            ivrlp.addRule(RelativeLayout.ALIGN_RIGHT, ResourceHelper.getIdentifier(activity, "R.id.touka_pop_layout"));
            ivrlp.topMargin = dip2px(activity, 10);
        }
        touka_iv_age_tips.setLayoutParams(ivrlp);
        // Unlike the age and web popups, this one is never made focusable and has no back-key
        // listener.
        final PopupWindow popupWindow = new PopupWindow(popwindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        //设置消失背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // This dims the whole activity window behind the agreement popup until 同意 closes it.
        backgroundAlpha(activity, 0.5f);

        CharSequence charSequence = "感谢您信任并选择我们游戏!\n" +
                "我们非常重视您的个人信息和隐私保护，为了保障您的个人权益，在您进入游戏前，请务必审慎阅读";

        // Each span calls the getter at click time, so a setUrlAgreement or setUrlPrivacy made
        // after the popup opens still takes effect.
        SpannableStringUtil.ColorClickableSpan spa0 = new SpannableStringUtil.ColorClickableSpan() {
            @Override
            public void onClick(View view) {
                showWebview(activity, getUrlAgreement());
            }
        };

        SpannableStringUtil.ColorClickableSpan spa1 = new SpannableStringUtil.ColorClickableSpan() {
            @Override
            public void onClick(View view) {
                showWebview(activity, getUrlPrivacy());
            }
        };

        String tipsTm = "内的所有条款，尤其是：\n\n" +
                "1、为了给您推荐您可能感兴趣的内容/广告等信息，丰富信息推荐为度，可能会需要您开启地理位置权限，您有权拒绝授权;\n\n" +
                "2、我们可能会申请存储权限，用于存放广告下载的应用、读取图片/视频用于上传到游戏中或用于分享;\n\n" +
                "3、我们有可能会申请麦克风、摄像头权限，用于您可以使用游戏内某些特定功能;\n\n" +
                "您点击“同意”的行为即表示您已阅读完毕并同意";

        SpannableStringUtil.ColorClickableSpan spa2 = new SpannableStringUtil.ColorClickableSpan() {
            @Override
            public void onClick(View view) {
                showWebview(activity, getUrlAgreement());
            }
        };

        SpannableStringUtil.ColorClickableSpan spa3 = new SpannableStringUtil.ColorClickableSpan() {
            @Override
            public void onClick(View view) {
                showWebview(activity, getUrlPrivacy());
            }

        };

        // The finished text reads intro, agreement link, privacy link, the permission notes, the
        // same two links again, then the closing line. All four links open showWebview.
        SpannableStringUtil.getBuilder(activity, charSequence)
                .append("《用户协议》").setUnderline(false).setClickSpan(spa0)
                .append("与")
                .append("《隐私政策》").setUnderline(false).setClickSpan(spa1)
                .append(tipsTm)
                .append("《用户协议》").setUnderline(false).setClickSpan(spa2)
                .append("与")
                .append("《隐私政策》").setUnderline(false).setClickSpan(spa3)
                .append("的全部内容。祝您有一个愉快的游戏体验!\n")
                .create(popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.pop_window_textview")));
        ImageView ageIconIv = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_iv_age_tips"));
        try {
            // The icon is the highest band not above the age. For example, "14" is below 16 but
            // not below 12, so it shows the 12+ icon, and "20" shows 18+.
            int ageint = Integer.parseInt(age);
            if (ageint < 12)
                ageIconIv.setImageResource(ResourceHelper.getIdentifier(activity, "R.drawable.touka_8_plus"));
            else if (ageint < 16)
                ageIconIv.setImageResource(ResourceHelper.getIdentifier(activity, "R.drawable.touka_12_plus"));
            else if (ageint < 18)
                ageIconIv.setImageResource(ResourceHelper.getIdentifier(activity, "R.drawable.touka_16_plus"));
            else
                ageIconIv.setImageResource(ResourceHelper.getIdentifier(activity, "R.drawable.touka_18_plus"));
        } catch (Exception ex) {
            // A non-numeric or null age throws here and falls back to the 8+ icon.
            ageIconIv.setImageResource(ResourceHelper.getIdentifier(activity, "R.drawable.touka_8_plus"));
        }

        ageIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the age popup over the consent popup with no callback, so its show and
                // dismiss are not reported.
                showAgeDialog(activity, age, type, theme, null);
            }
        });

        // 同意并登录
        Button agree = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_agree"));
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录已经显示过了，下次直接走登录流程
                TKGAgreeSP.putBoolean(activity, "isShowed", true);
                popupWindow.dismiss();
                // Restores the dimming applied when the popup was built; it must run here because
                // this is the only place the consent popup is dismissed.
                backgroundAlpha(activity, 1f);
                if (mOnBtnClick != null)
                    mOnBtnClick.onAgree();
            }
        });

        Button cancel = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_cancel"));
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // System.exit ends the process, so on this branch onReject is never reached.
                // Otherwise the popup stays open after the toast and onReject.
                if (mRejectExitGame)
                    System.exit(0);
                else
                    Toast.makeText(activity, "您必须同意隐私政策才能进入游戏", Toast.LENGTH_SHORT).show();

                if (mOnBtnClick != null)
                    mOnBtnClick.onReject();
            }
        });

        // Showing is deferred through the content view's message queue. This gives the activity
        // window time to attach, since showing a PopupWindow before that can fail.
        activity.findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // 显示PopupWindow
                // 设置菜单显示的位置
                popupWindow.showAtLocation(popwindowView, Gravity.CENTER, 0, 0);
            }
        });
    }

    // 获取消息弹窗宽高
    public int[] getPopSize(Activity activity) {
        // Leaves an 80 dp border.
        return getPopSize(activity, 80);
    }

    // 获取消息弹窗宽高
    public int[] getPopSize(Activity activity, int border) {

        // Both sizes come from the cache in mScreenSize and are in pixels; the border is converted
        // from dp.
        int screenWidth = getWidth(activity);
        int screenHeight = getHeight(activity);

        Log.d("宽高:: " + "screenWidth: " + screenWidth + "  screenHeight: " + screenHeight);
        int width, height;
        if (getConfigOrientation(activity) == 0) {// 横屏
            // In landscape the shorter screen side becomes the height, so a portrait-reporting
            // screen still gets a wide panel.
            if (screenWidth < screenHeight) {//横屏
                screenHeight = screenWidth;
            }
            // 宽
            width = (int) ((screenHeight - dip2px(activity, border)) / 0.5625f);
            height = screenHeight - dip2px(activity, border);
            Log.d("宽高: 横屏: " + "width: " + width + "  height: " + height);
        } else {//竖屏
            if (screenWidth > screenHeight) {//竖屏
                screenWidth = screenHeight;
            }
            // 宽
            width = screenWidth - dip2px(activity, border);
            // The panel is 9:16 tall. For example, width 1080 px with a 220 px border gives width
            // 860 and height 860 × 16 / 9 = 1528.
            height = (int) ((screenWidth - dip2px(activity, border)) * 16f / 9);
            Log.d("宽高: 竖屏: " + "width: " + width + "  height: " + height);
        }

        return new int[]{width, height};
    }

    // 获取游戏Activity Orientation
    public int getOrientation(Activity activity) {
        // Returns the platform Configuration orientation, which is separate from the configured
        // value used by getConfigOrientation.
        Configuration configuration = activity.getResources().getConfiguration(); //获取设置的配置信息
        return configuration.orientation;
    }

    // 获取配置的屏幕方向：1 竖屏，0 横屏
    public int getConfigOrientation(Activity activity) {
        // A configured value of 0, or no value at all, means portrait. Any other number means
        // landscape and is returned as 0.
        if (getSDKParams() == 0)
            return Configuration.ORIENTATION_PORTRAIT;
        return 0;
    }

    // 获取SDK配置参数
    public int getSDKParams() {
            // 获取SDK配置
        try {
            // A missing file, missing key or non-numeric value ends in the default 0, which
            // getConfigOrientation treats as portrait.
            Map<String, String> tkgconfigs = SDKTools.getAssetPropConfig(U8SDK.getInstance().getApplication(), "tkg_config.properties");
            if (tkgconfigs != null ) {
                if(tkgconfigs.containsKey("game_screen_orientation"))
                    return Integer.parseInt(tkgconfigs.get("game_screen_orientation"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 以弹窗显示网页
    public void showWebview(Activity activity, String url) {
        // Opens the page in a focusable popup with a close button and back-key handling. No caller
        // callback is notified when it closes.
        View popwindowView = View.inflate(activity, ResourceHelper.getIdentifier(activity, "R.layout.touka_pop_window_web_layout"), null);
        WebView webView = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.pop_window_webview"));
        WebSettings webSettings = webView.getSettings();
        //设置不用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new SimpleWVClient(null));
        //加载需要显示的网页
        webView.loadUrl(url);

        // Uses a 60 dp border, so the web panel is slightly larger than the consent panel.
        int[] size = getPopSize(activity, 60);
        int width = size[0];
        int height = size[1];
        RelativeLayout touka_rv_weblayout = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.touka_rv_weblayout"));
        // This cast requires the layout's parent to be a LinearLayout, and nothing here catches a
        // mismatch.
        LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) touka_rv_weblayout.getLayoutParams();
        rlp.width = width;
        rlp.height = height;
        touka_rv_weblayout.setLayoutParams(rlp);

        final PopupWindow popupWindow = new PopupWindow(popwindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置pop窗口监听用户点击的是否是“返回键”
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();//这里写明模拟返回的动作
                    return true;
                }
                return false;
            }
        });
        Button btn = popwindowView.findViewById(ResourceHelper.getIdentifier(activity, "R.id.pop_window_close"));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popwindowView, Gravity.CENTER, 0, 0);
    }

    /**
     * The window's alpha applies to the whole activity window, not only its background. Pass 1f to
     * restore it.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public int getWidth(Context context) {
        // Both slots are checked, so one unfilled slot triggers a fresh read of both.
        if (mScreenSize[0] == -1 || mScreenSize[1] == -1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            mScreenSize[0] = point.x;
            mScreenSize[1] = point.y;
        }
        return mScreenSize[0];
    }

    public int getHeight(Context context) {
        if (mScreenSize[0] == -1 || mScreenSize[1] == -1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            mScreenSize[0] = point.x;
            mScreenSize[1] = point.y;
        }
        return mScreenSize[1];
    }

    // 判断网络连接是否可用
    public boolean isNetworkConnected(Context context) {
        // A null context, or no active network, gives false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    // 获取Meta数据
    public String getMetaInfo(Context context, String strName) {
        // Returns "" when the app has no meta-data or the package lookup fails.
        String resultData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                resultData = applicationInfo.metaData.getString(strName);
                // When the key holds no string, the code falls back to getInt, which gives 0 for a
                // missing key. So an absent name returns "0", not "".
                if (resultData == null)
                    resultData = "" + applicationInfo.metaData.getInt(strName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    public static int dip2px(Context context, int dipValue) {    //因为DP必须是int型，为了计算方便，就做了四舍五入的处理
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to nearest. For example, 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28 px.
            return (int) (dipValue * scale + 0.5f);
        } catch (Throwable thr) {
            thr.printStackTrace();
            // If the display metrics cannot be read, the dp value is returned unchanged as pixels.
            return dipValue;
        }
    }

    /**
     * onAgree comes either immediately, when consent was already recorded, or from the agree
     * button. onReject comes only from the reject button when it does not exit the process.
     */
    public interface OnBtnClick {
        void onAgree();

        void onReject();
    }

}
