// Stand-in for AppLovin MAX full-screen ads (shared by MaxInterstitialAd and MaxAppOpenAd):
// no network; a load always succeeds with a placeholder ad; callbacks are posted to the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {};
    private MaxAdListener listener;
    private boolean ready;

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    void show() {
        if (!ready) {
            main.post(() -> { if (listener != null) listener.onAdDisplayFailed(ad, new MaxError() {}); });
            return;
        }
        ready = false;
        main.post(() -> { if (listener != null) listener.onAdDisplayed(ad); });
        // onAdHidden follows onAdDisplayed at once with no ad shown, whereas MAX calls it only
        // when the user closes the ad.
        main.post(() -> { if (listener != null) listener.onAdHidden(ad); });
    }
}
