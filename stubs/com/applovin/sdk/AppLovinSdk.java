// Stand-in for AppLovin's AppLovinSdk: no network; initialization completes on the main looper.
// One instance per application (so one per process on a device).
package com.applovin.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final Map<Context, AppLovinSdk> instances = new WeakHashMap<>();
    private boolean initialized;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context application = context instanceof Application ? context : context.getApplicationContext();
        AppLovinSdk instance = instances.get(application);
        if (instance == null) instances.put(application, instance = new AppLovinSdk());
        return instance;
    }

    /**
     * The provider is dropped here, while AppLovin keeps it to know which mediation platform is in
     * use.
     */
    public void setMediationProvider(String provider) {}

    public boolean isInitialized() {
        return initialized;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            sdk.initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }
}
