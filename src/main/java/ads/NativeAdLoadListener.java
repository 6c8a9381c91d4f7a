/*
 * Receives native ad loads for three owners and swaps the new ad in. The type picks the owner: 0
 * an ExitDialog, 1 MainActivity, any other value StartActivity. Each branch destroys the ad it
 * held before keeping the new one, so each owner holds at most one live ad. Load failures and
 * clicks are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.StartActivity;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final int type;
    public final Object owner;

    public NativeAdLoadListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // owner must be of the class matching type, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                ExitDialog dialog = (ExitDialog) owner;
                if (dialog.nativeAd != null) {
                    // The old ad is destroyed through the owner's own loader before its reference
                    // is overwritten and lost.
                    dialog.nativeAdLoader.destroy(dialog.nativeAd);
                }
                dialog.nativeAd = ad;
                dialog.nativeAdContainer.removeAllViews();
                dialog.nativeAdContainer.addView(view);
                return;
            case 1:
                MainActivity activity = (MainActivity) owner;
                if (activity.currentAd != null) {
                    activity.nativeAdLoader.destroy(activity.currentAd);
                }
                // Type 1 only keeps the ad. The view is not added to any container here.
                activity.currentAd = ad;
                return;
            default:
                StartActivity startActivity = (StartActivity) owner;
                if (startActivity.nativeAd != null) {
                    startActivity.nativeAdLoader.destroy(startActivity.nativeAd);
                }
                startActivity.nativeAd = ad;
                startActivity.adContainer.removeAllViews();
                startActivity.adContainer.addView(view);
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String s, MaxError maxError) {
    }
}
