/*
 * Prepares the process before any activity runs: multidex, AppLovin initialization with the MAX
 * provider, and one AppOpenManager.
 */
package com.brinerex.kalyanmandirstitra;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;

public class MyApplication extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // The provider is set before initialization, which completes asynchronously;
        // AppOpenManager checks isInitialized before showing.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> {
            // AppLovin SDK is initialized, configuration can now be used.
        });
        // Not stored; the lifecycle keeps it as an observer.
        new AppOpenManager(this);
    }
}
