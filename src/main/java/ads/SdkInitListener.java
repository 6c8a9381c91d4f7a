/*
 * Creates, wires and starts the native ad loader after SDK initialization has finished, and stores
 * the loader on the dialog.
 */
package ads;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Once the AppLovin SDK is initialized, loads the exit dialog's native ad.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final ExitDialog dialog;

    public SdkInitListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        dialog.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", dialog.activity);
        // The listener is set before loadAd so the load result has a receiver.
        dialog.nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(dialog, 0));
        dialog.nativeAdLoader.loadAd();
    }
}
