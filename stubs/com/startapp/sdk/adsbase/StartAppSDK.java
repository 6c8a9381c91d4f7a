// Stand-in for StartApp's StartAppSDK: no network, so initialization has nothing to do.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Context context, String appId, boolean returnAdsEnabled) {}
}
