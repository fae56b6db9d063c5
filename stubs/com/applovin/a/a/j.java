// Stand-in for AppLovin's obfuscated interstitial dialog: it holds the app's listeners and shows
// an ad in AppLovinInterstitialActivity, handing it the ad and its display and click listeners.
package com.applovin.a.a;

import android.app.Activity;
import android.content.Intent;

import com.applovin.adview.InterstitialAdDialog;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.VideoPlaybackListener;

import java.util.UUID;

public final class j implements InterstitialAdDialog {
    private static volatile boolean showing;
    final Activity e;
    AppLovinAd f;
    AdDisplayListener b_3;
    VideoPlaybackListener c;
    AdClickListener d;
    AdLoadListener m;

    j(com.applovin.c.n sdk, Activity activity) {
        e = activity;
    }

    static void a(boolean value) {
        showing = value;
    }

    static boolean b() {
        return showing;
    }

    void a(AppLovinAd ad) {
        f = ad;
        a(true);
        UUID id = AppLovinInterstitialActivity.handOff(this, ad, b_3, d);
        e.startActivity(new Intent(e, AppLovinInterstitialActivity.class)
                .putExtra(AppLovinInterstitialActivity.KEY_AD_ID, id.toString()));
    }

    static void access$000(j dialog, AppLovinAd ad) {
        dialog.e.runOnUiThread(new m(dialog, ad));
    }

    static void access$100(j dialog, int errorCode) {
        if (dialog.m != null) {
            dialog.m.failedToReceiveAd(errorCode);
        }
    }

    static void access$200(j dialog) {
        dialog.a(dialog.f);
    }

    static void access$300(j dialog) {
        a(false);
    }

    @Override
    public void showAndRender(AppLovinAd ad) {
        a(ad);
    }

    @Override
    public void setAdClickListener(AdClickListener listener) {
        d = listener;
    }

    @Override
    public void setAdDisplayListener(AdDisplayListener listener) {
        b_3 = listener;
    }

    @Override
    public void dismiss() {
        a(false);
    }

    @Override
    public void setAdVideoPlaybackListener(VideoPlaybackListener listener) {
        c = listener;
    }
}
