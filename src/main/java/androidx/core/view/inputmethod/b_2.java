package androidx.core.view.inputmethod;

import ads.ExitDialog;
import ads.NativeAdLoadListener;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Kind 5: once the AppLovin SDK is initialized, loads the exit dialog's native ad.
 */
public final class b_2 implements AppLovinSdk.SdkInitializationListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ExitDialog dialog = (ExitDialog) target;
        dialog.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", dialog.activity);
        dialog.nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(dialog, 0));
        dialog.nativeAdLoader.loadAd();
    }
}
