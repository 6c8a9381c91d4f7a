// Stand-in for AppLovin MAX's MaxInterstitialAd: no network; see FullscreenAd.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends FullscreenAd {
    /**
     * adUnitId and activity go unused.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {}

    public void showAd() {
        show();
    }
}
