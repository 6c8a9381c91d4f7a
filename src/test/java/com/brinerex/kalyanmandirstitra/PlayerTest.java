/*
 * Tests MainActivity's player screen: the play/pause toggle, the progress ticks that move the seek
 * bar and the time labels, the bell and conch sounds, the skip buttons, completion, the ways out,
 * and the menu. Before each test the activity is built after AppHost.prepare and the main looper
 * is idled, so queued setup and ad loads have finished. The main track lasts 25 s, and the skip
 * and completion checks depend on that length. Time moves only when the test idles the shadow
 * looper, so ticks and ad callbacks run only then.
 */
package com.brinerex.kalyanmandirstitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Kept so that a test can drive the lifecycle itself, as the destroy test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void open() throws Exception {
        AppHost.prepare();
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        looper.idle();
    }

    @Test
    public void playTogglesTrackIconTimesAndTicksWhilePlaying() {
        // The bar's max is the track duration in ms: the 25 s that AppHost read from the sound's
        // header.
        assertEquals(25000, activity.seekBar.getMax());
        activity.playImage.performClick();
        assertTrue(activity.mainPlayer.isPlaying());
        assertEquals(R.mipmap.pause, icon(activity.playImage));
        assertEquals("00:25", activity.totalTimeText.getText().toString());
        assertEquals("00:00", activity.currentTimeText.getText().toString());

        // After 1050 ms the ticks have moved the label to 00:01. The bar is checked only against a
        // lower bound because the test does not pin the exact tick count.
        looper.idleFor(Duration.ofMillis(1050));
        assertEquals("00:01", activity.currentTimeText.getText().toString());
        assertTrue(activity.seekBar.getProgress() >= 1000);

        activity.playImage.performClick();
        assertFalse(activity.mainPlayer.isPlaying());
        assertEquals(R.mipmap.play, icon(activity.playImage));
        // Idling past the next tick shows that pausing removed the posted progress runnable rather
        // than letting it run again.
        looper.idleFor(Duration.ofMillis(200));
        assertFalse(activity.handler.hasCallbacks(activity.progressRunnable));

        // With fromUser true, a progress change seeks the player. With false, which is what the
        // ticks' own progress updates carry, it must not seek, so the position stays at 2500.
        activity.onProgressChanged(activity.seekBar, 2500, true);
        looper.idle();
        assertEquals(2500, activity.mainPlayer.getCurrentPosition());
        activity.onProgressChanged(activity.seekBar, 100, false);
        looper.idle();
        assertEquals(2500, activity.mainPlayer.getCurrentPosition());
    }

    @Test
    public void bellAndConchEachToggleTheirOwnSound() {
        // Each image toggles only its own player, so the bell and conch can play at once and stop
        // independently of each other.
        activity.bellImage.performClick();
        assertTrue(activity.bellPlayer.isPlaying());
        assertFalse(activity.conchPlayer.isPlaying());
        activity.conchImage.performClick();
        assertTrue(activity.conchPlayer.isPlaying());
        activity.bellImage.performClick();
        assertFalse(activity.bellPlayer.isPlaying());
        assertTrue(activity.conchPlayer.isPlaying());
        activity.conchImage.performClick();
        assertFalse(activity.conchPlayer.isPlaying());
    }

    @Test
    public void skipsGoTwelveBackAndTenForwardWithinTheTrackAndEverySeventhShowsAnAd() {
        // From 20 s, back moves 12 s and forward 10 s, clamped to 0 and to the 25 s length. For
        // example, 18000 + 10000 clamps to 25000, and 1000 − 12000 clamps to 0.
        activity.mainPlayer.seekTo(20000);
        looper.idle();
        ImageView back = activity.backImage, forward = activity.forwardImage;
        ImageView[] presses = {back, forward, forward, back, back, back};
        int[] positions = {8000, 18000, 25000, 13000, 1000, 0};
        for (int i = 0; i < presses.length; i++) {
            presses[i].performClick();
            looper.idle();
            assertEquals(positions[i], activity.mainPlayer.getCurrentPosition());
        }
        // Six skips so far. The seventh shows the loaded interstitial, which leaves it not ready,
        // and resets skipClicks to 0.
        assertTrue(activity.interstitialAd.isReady());
        forward.performClick();
        assertFalse(activity.interstitialAd.isReady());
        assertEquals(0, activity.skipClicks);
    }

    @Test
    public void completionStartsOverShowsAnAdAndShowsPause() {
        // This interstitial was never loaded, so completion has to fall back to the StartApp ad.
        activity.interstitialAd = new MaxInterstitialAd("not loaded", activity);
        activity.playImage.performClick();
        // 25050 ms passes the 25 s end. Completion starts the track over, so it is playing again
        // close to its start.
        looper.idleFor(Duration.ofMillis(25050));
        assertTrue(activity.mainPlayer.isPlaying());
        assertTrue(activity.mainPlayer.getCurrentPosition() < 1000);
        // showAd returns false because completion already showed the StartApp ad and used it up.
        assertFalse(activity.startAppAd.showAd());
        assertEquals(R.mipmap.pause, icon(activity.playImage));
    }

    @Test
    public void destroyWhilePlayingStopsTicksAndReleasesBellAndConch() {
        activity.playImage.performClick();
        // Destroying while playing must stop the ticks and release the bell and conch. END is the
        // shadow player's state after release.
        controller.destroy();
        assertFalse(activity.handler.hasCallbacks(activity.progressRunnable));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.bellPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.conchPlayer).getState());
    }

    @Test
    public void backKeyDispatcherAndUpButtonReleaseThePlayerAndFinish() {
        // Three ways out, each taken while playing: a back key event, the back dispatcher, and the
        // action bar's home item. Each must stop the ticks, release the main player and finish.
        MainActivity byKey = activity;
        byKey.playImage.performClick();
        byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertClosed(byKey);

        MainActivity byDispatcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        byDispatcher.playImage.performClick();
        byDispatcher.getOnBackPressedDispatcher().onBackPressed();
        assertClosed(byDispatcher);

        MainActivity byUp = Robolectric.buildActivity(MainActivity.class).setup().get();
        byUp.playImage.performClick();
        shadowOf(byUp).clickMenuItem(android.R.id.home);
        assertClosed(byUp);
    }

    @Test
    public void menuRatesAndShares() {
        String details = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shadowOf(activity).clickMenuItem(R.id.shareapp);
        // The share is started wrapped in a chooser, and its EXTRA_INTENT holds the actual share
        // intent with the text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hey, Download this awesome app of " + activity.getString(R.string.app_name)
                + " from Play Store \n" + details,
                share.getStringExtra(Intent.EXTRA_TEXT));

        // While the market URI resolves, rating starts it. After withOnlyWebHandler, starting the
        // market URI throws, so the app has to fall back to the web details address.
        shadowOf(activity).clickMenuItem(R.id.rateus);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
        StartScreenTest.withOnlyWebHandler(details);
        shadowOf(activity).clickMenuItem(R.id.rateus);
        assertEquals(details, shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /**
     * The checks shared by every way out: no tick still posted, the main player in END, and the
     * activity finishing.
     */
    private static void assertClosed(MainActivity activity) {
        assertFalse(activity.handler.hasCallbacks(activity.progressRunnable));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mainPlayer).getState());
        assertTrue(activity.isFinishing());
    }

    /**
     * The resource id the drawable was created from, which tells the play icon from the pause
     * icon.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
