// Stand-in for StartApp's StartAppAd: no network; a load completes on the main looper, a show consumes it.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    private boolean loaded;

    public StartAppAd(Context context) {}

    public static void disableSplash() {}

    public void loadAd(AdMode mode) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean showAd() {
        // Returns true without displaying anything, unlike StartApp, which shows the loaded ad.
        if (!loaded) return false;
        loaded = false;
        return true;
    }
}
