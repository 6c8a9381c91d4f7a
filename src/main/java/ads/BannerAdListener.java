/*
 * Listens for banner ad events from the mediation SDK and puts a banner into the owning
 * MainActivity's adContainer once it finishes loading. Every other callback is left empty,
 * including load and display failures, so a failed load leaves the container as it was.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.brinerex.kalyanmandirstitra.MainActivity;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final MainActivity activity;
    public final MaxAdView adView;

    public BannerAdListener(MainActivity activity, MaxAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }


    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Banner ad is loaded; put it into the container.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(this.adView);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }
}
