// Stand-in for AppLovin MAX's MaxAppOpenAd: no network; see FullscreenAd.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {}

    /**
     * The placement argument is ignored here.
     */
    public void showAd(String placement) {
        show();
    }
}
