/*
 * Tests StartActivity: its grid of 30 cells with titles and icons, the native ad, store links with
 * a web fallback, the Go button's ad before MainActivity opens, share and rate, and the exit
 * dialog on back. Each test prepares the host, builds the activity and idles the main looper so
 * that AppLovin finishes initializing and the native ad loads. Buttons are found by their text
 * anywhere in the view tree. withOnlyWebHandler is shared with PlayerTest for the store fallback.
 */
package com.brinerex.kalyanmandirstitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private StartActivity activity;

    @Before
    public void launch() throws Exception {
        AppHost.prepare();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTitlesIconsAndNativeAdWithoutActionBar() {
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        assertFalse(activity.getSupportActionBar().isShowing());
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(30, grid.getAdapter().getCount());
        for (int i = 0; i < 30; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            // The text and the icon of each cell come from the activity's titles and icons arrays
            // at the same index.
            assertEquals(activity.titles[i], ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
            ImageView icon = cell.findViewById(R.id.grid_image);
            assertEquals(activity.icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Once the idle has run, child 0 of adContainer holds the loaded native ad view.
        assertTrue(activity.adContainer.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void gridCellOpensStoreSearchForItsTitleWithWebFallback() {
        GridView grid = activity.findViewById(R.id.grid);
        // performItemClick needs no view. Position 23 opens a store search for that cell's title,
        // with its spaces encoded as %20.
        grid.performItemClick(null, 23, 0);
        assertEquals("market://search?q=Kalyan%20Mandir%20Stotra", nextStartedUri());

        String web = "https://play.google.com/store/search?q=Navsmaran";
        // With the market scheme no longer resolvable, the web search address is started instead,
        // built from the title at position 17.
        withOnlyWebHandler(web);
        grid.performItemClick(null, 17, 0);
        assertEquals(web, nextStartedUri());
    }

    @Test
    public void goShowsInterstitialWhenReadyElseStartAppAdThenOpensPlayer() {
        Button go = button("Go");
        // Go shows the ready interstitial and uses it up. The StartApp ad was never used, so
        // showAd on it still returns true.
        go.performClick();
        assertFalse(activity.interstitialAd.isReady());
        assertTrue(activity.startAppAd.showAd());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), player.getComponent().getClassName());
        // The player intent carries FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, player.getFlags());

        // The StartApp ad is loaded again and the test uses up the interstitial itself. Go then
        // falls back to the StartApp ad, which is why the later showAd returns false.
        activity.startAppAd.loadAd(com.startapp.sdk.adsbase.StartAppAd.AdMode.AUTOMATIC);
        shadowOf(Looper.getMainLooper()).idle();
        activity.interstitialAd.showAd();
        go.performClick();
        assertFalse(activity.startAppAd.showAd());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndShareButtons() {
        String details = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        button("Share").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser. Its EXTRA_INTENT is a plain-text share carrying a
        // recommendation line and the details address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Let me recommend you this application\n" + details, share.getStringExtra(Intent.EXTRA_TEXT));

        button("Rate").performClick();
        // Rate first opens the market URI. Once only a browser resolves the address, it opens the
        // web details address instead.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStartedUri());
        withOnlyWebHandler(details);
        button("Rate").performClick();
        assertEquals(details, nextStartedUri());
    }

    @Test
    public void backShowsExitDialogWhoseNoDismissesAndYesFinishes() {
        // Back, through the dispatcher or as a key event, opens exitDialog instead of finishing.
        // No dismisses the dialog and keeps the activity; Yes finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // The dialog's own native ad loads only when this idle runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.exitDialog.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        activity.exitDialog.noButton.performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.yesButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call reads the next
     * started intent.
     */
    private String nextStartedUri() {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    /** No store app is installed; only a browser handles the given web address. */
    static void withOnlyWebHandler(String url) {
        // checkActivities(true) makes startActivity throw for an intent that nothing resolves, so
        // the market URI now fails. The ResolveInfo added below lets only the exact given web URL
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Any package and class names will do: the shadow needs only an entry that matches the
        // intent.
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    private Button button(String text) {
        // Searching from the decor view covers the whole window, so no layout ids are needed.
        return find((ViewGroup) activity.getWindow().getDecorView(), text);
    }

    private static Button find(ViewGroup group, String text) {
        // Depth-first, in child order. It returns the first Button whose text equals text, or null
        // when there is none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) return (Button) child;
            Button found = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (found != null) return found;
        }
        return null;
    }
}
