// Stand-in for Smaato's InterstitialAdDelegate: applies the ad's orientation to its Activity.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;

public class InterstitialAdDelegate {
    public static void o(InterstitialAdDelegate delegate, Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
