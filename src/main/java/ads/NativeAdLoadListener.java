package ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.StartActivity;

/**
 * One listener serves three owners: type 0 is ExitDialog, type 1 is MainActivity, and any other
 * value is StartActivity.
 */
public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final int type;
    public final Object owner;

    public NativeAdLoadListener(Object obj, int i) {
        super();
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        int i2 = this.type;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                ExitDialog dialog = (ExitDialog) obj;
                // The previous ad is destroyed before it is replaced, so each owner holds at most
                // one live native ad.
                MaxAd dialogNativeAd = dialog.nativeAd;
                if (dialogNativeAd != null) {
                    dialog.nativeAdLoader.destroy(dialogNativeAd);
                }
                dialog.nativeAd = ad;
                FrameLayout frameLayout = dialog.nativeAdContainer;
                // The container is cleared first so repeated loads do not stack ad views.
                frameLayout.removeAllViews();
                dialog.nativeAdContainer.addView(view);
                return;
            case 1:
                MainActivity activity = (MainActivity) obj;
                // MainActivity only tracks the ad here. No view is attached to a container.
                if (activity.currentAd != null) {
                    MaxNativeAdLoader activityNativeAdLoader = activity.nativeAdLoader;
                    MaxAd activityCurrentAd = activity.currentAd;
                    activityNativeAdLoader.destroy(activityCurrentAd);
                }
                activity.currentAd = ad;
                return;
            default:
                StartActivity activity_with_native_ad = (StartActivity) obj;
                MaxAd startActivityNativeAd = activity_with_native_ad.nativeAd;
                if (startActivityNativeAd != null) {
                    activity_with_native_ad.nativeAdLoader.destroy(activity_with_native_ad.nativeAd);
                }
                activity_with_native_ad.nativeAd = ad;
                activity_with_native_ad.adContainer.removeAllViews();
                activity_with_native_ad.adContainer.addView(view);
        }
    }

    /**
     * On failure, any previously shown ad stays in place.
     */
    @Override
    public final void onNativeAdLoadFailed(String s, MaxError maxError) {
    }
}
