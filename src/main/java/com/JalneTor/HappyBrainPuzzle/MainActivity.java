package com.JalneTor.HappyBrainPuzzle;

import android.app.Activity;
import android.os.Bundle;

import com.seltazo.ToukaAgreement;
import com.u8.sdk.U8SDK;
import com.u8.sdk.action.tenjin.TenjinSDKManager;

/**
 * The app's start: the SDK, then the privacy agreement; Tenjin starts once the player agrees.
 * The game engine that would follow is not part of this project.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        U8SDK.getInstance().init(this);
        ToukaAgreement.getInstance().showAgreementDialog(this, new ToukaAgreement.OnBtnClick() {
            @Override
            public void onAgree() {
                TenjinSDKManager.getInstance().init(U8SDK.getInstance().getSDKParams());
            }

            @Override
            public void onReject() {
            }
        });
    }
}
