/*
 * Stand-in for Tenjin's Android SDK callback (com.tenjin.android), which no registry here serves.
 * Only what TenjinSDKManager calls.
 */
package com.tenjin.android;

import java.util.Map;

public interface Callback {
    void onSuccess(boolean isLaunch, boolean isDeferred, Map<String, String> campaignData);
}
