/*
 * Tests the ad flows of MainActivity, StartActivity and AppOpenManager under Robolectric. Ad loads
 * and their callbacks are queued on the main looper, so every check first idles the looper or
 * steps through it one task at a time. retryAttempt is the counter that a DispatchHandler raises
 * on a failed load and that goes back to 0 once the delayed reload succeeds. Timed idles on the
 * looper are what pin down the retry delays.
 */
package com.brinerex.kalyanmandirstitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import ads.DispatchHandler;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * idle runs every task that is due, runOneTask runs exactly one, and idleFor moves the looper
     * clock forward by the given time.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void host() throws Exception {
        AppHost.prepare();
    }

    @Test
    public void startAppBannerFailurePutsMaxBannerIntoContainerOnceLoaded() {
        // setup takes the activity through create, start and resume. The idle then lets the
        // StartApp banner fail and the MAX banner load in its place, sized to banner_height.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idle();
        MaxAdView banner = (MaxAdView) activity.adContainer.getChildAt(0);
        assertEquals(1, activity.adContainer.getChildCount());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height),
                banner.getLayoutParams().height);
    }

    @Test
    public void interstitialReloadsAfterHiddenOrDisplayFailureAndRetriesWithBackoff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idle();
        // Showing uses up the loaded ad, so it is not ready again until the reload queued by its
        // callback runs at the next idle.
        activity.interstitialAd.showAd();
        assertFalse(activity.interstitialAd.isReady());
        looper.idle();
        assertTrue(activity.interstitialAd.isReady());
        // The second show finds no loaded ad, so it fails to display. The hidden callback and the
        // display-failure callback each queue a reload of their own.
        activity.interstitialAd.showAd();
        activity.interstitialAd.showAd();
        for (int task = 0; task < 4; task++) {
            looper.runOneTask(); // displayed, hidden, display failure, then the hidden ad's reload
        }
        // Set to a value other than 0 so that the next successful load can be seen to reset the
        // counter.
        activity.retryAttempt = 5;
        looper.idle();
        assertEquals(0, activity.retryAttempt); // the display failure's own reload loaded too
        assertTrue(activity.interstitialAd.isReady());

        DispatchHandler listener = new DispatchHandler(activity, 0);
        // A failed load raises the count to 1 and schedules a reload 2 s later. At 1999 ms nothing
        // has changed; at 2000 ms the reload has run and the count is back to 0.
        listener.onAdLoadFailed("unit", null);
        assertEquals(1, activity.retryAttempt);
        looper.idleFor(Duration.ofMillis(1999));
        assertEquals(1, activity.retryAttempt);
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(0, activity.retryAttempt);

        // From 6, the failure makes the count 7, and the reload then waits 64 s. So the count is
        // still 7 at 63 s and back to 0 one second later.
        activity.retryAttempt = 6;
        listener.onAdLoadFailed("unit", null);
        looper.idleFor(Duration.ofSeconds(63));
        assertEquals(7, activity.retryAttempt);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.retryAttempt);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Kind 1 does the same for StartActivity, with that activity's own retryAttempt.
        new DispatchHandler(start, 1).onAdLoadFailed("unit", null);
        assertEquals(1, start.retryAttempt);
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(0, start.retryAttempt);
    }

    @Test
    public void appOpenAdShowsOnALaterStartAndReloadsAfterIt() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, so the test can feed events to
        // it directly. AppHost.prepare has already set up its initializer.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        looper.idle();
        assertTrue(manager.appOpenAd.isReady());
        // ON_STOP followed by ON_START makes a later start. The manager shows its loaded ad on it,
        // using the ad up, and the reload completes at the following idle.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(manager.appOpenAd.isReady());
        looper.idle();
        assertTrue(manager.appOpenAd.isReady());
    }
}
