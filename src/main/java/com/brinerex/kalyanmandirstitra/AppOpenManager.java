/*
 * Shows a full-screen app-open ad each time the app process comes to the foreground. The
 * constructor registers with the process lifecycle and starts the first load. On start, the ad is
 * shown if it is ready and the SDK has finished initializing; otherwise another load is requested.
 * When an ad is closed or a load fails, a new load starts so an ad can be ready next time.
 */
package com.brinerex.kalyanmandirstitra;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

public class AppOpenManager implements LifecycleObserver, MaxAdListener {

    public final MaxAppOpenAd appOpenAd;
    public final Context context;

    public AppOpenManager(Context mContext) {
        // Registering can deliver ON_START at once, while both fields are still unassigned, which
        // is why onStart checks appOpenAd for null before it uses context.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        context = mContext;

        appOpenAd = new MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", mContext);
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized()) {
            if (appOpenAd.isReady()) {
                appOpenAd.showAd("YOUR_APP_OPEN_AD_UNIT_ID");
            }
            else appOpenAd.loadAd();
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) { }

    @Override
    public final void onAdDisplayed(MaxAd ad) { }

    @Override
    public final void onAdHidden(MaxAd ad) {
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) { }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) { }
}
