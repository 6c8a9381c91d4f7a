/*
 * Plays one bundled audio track with seek controls, has bell and conch sound players, and
 * surrounds the screen with banner, native and interstitial ads. onCreate builds the views and
 * three MediaPlayers, then passes this activity to the listener objects that handle clicks,
 * completion and back presses. While the main track plays, updateProgress copies the player
 * position into the seek bar and time label and posts progressRunnable again 100 ms later. The
 * seek bar's maximum is the track duration in milliseconds, so both use the same unit. onKeyDown,
 * the home item and onDestroy each remove the pending progress callback before releasing the
 * player.
 */
package com.brinerex.kalyanmandirstitra;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.DelayedTask;
import ads.MultiPurposeHolder;
import ads.DispatchHandler;
import ads.BackPressHandler;
import ads.SeekClickListener;
import ads.MainPlayPauseListener;
import ads.CompletionListener;
import ads.SecondPlayPauseListener;
import ads.PlaybackToggleListener;
import ads.NativeAdLoadListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Objects;

public class MainActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public static final int INITIAL_VALUE = 0;
    public final Handler handler = new Handler();
    public ImageView conchImage, bellImage, playImage, backImage, forwardImage;
    public MediaPlayer mainPlayer, conchPlayer, bellPlayer;
    public SeekBar seekBar;
    public TextView currentTimeText, totalTimeText;
    /**
     * Holds the last position in milliseconds read from mainPlayer; updateProgress only changes it
     * while the track plays.
     */
    public int currentPosition = INITIAL_VALUE;
    public int retryAttempt;
    public FrameLayout adContainer;
    public MaxAd currentAd;
    public MaxInterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public int skipClicks = INITIAL_VALUE;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The same instance is posted on handler by updateProgress and removed on exit, so it must
     * remain one shared object for removeCallbacks to find it.
     */
    public final DelayedTask progressRunnable = new DelayedTask(this, 4);

    // A helper method to format the time
    public static String formatTime(long milliseconds) {
        // Splits milliseconds into whole hours, minutes and seconds. For example, 3,725,000 ms
        // gives 1 h, 2 min and 5 s and formats as "1:02:05", while 65,000 ms has no hour part and
        // becomes "01:05".
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60) / (1000 * 60));
        int seconds = (int) (milliseconds % (1000 * 60) / 1000);

        // The hour field appears only when it is non-zero and is not zero-padded, while minutes
        // and seconds always have two digits.
        String time = hours > 0 ? hours + ":" : "";
        // Values under 10 get a "0" prefix.
        String secondsText = seconds < 10
                ? "0" + seconds
                : String.valueOf(seconds);
        return time + (minutes < 10
                ? "0" + minutes
                : String.valueOf(minutes)) + ":" + secondsText;
    }

    // Update the progress bar and the current time text
    public final void updateProgress() {
        // Each call made during playback shows the position and posts progressRunnable for 100 ms
        // later. Once playback has stopped, no new post is made and the repeating chain ends.
        if (mainPlayer.isPlaying()) {
            currentPosition = mainPlayer.getCurrentPosition();
            currentTimeText.setText(formatTime(currentPosition));

            // Update the progress bar
            seekBar.setProgress(mainPlayer.getCurrentPosition());
            handler.postDelayed(progressRunnable, 100);
        } else {
            currentTimeText.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The StartApp SDK is initialized first, so the banner and StartAppAd created below use an
        // initialized SDK.
        StartAppSDK.init(this, getResources().getString(R.string.startapp_AppID), false);
        setContentView(R.layout.activity_main);

        // requireNonNull throws at once if the theme gives no action bar; the later
        // getSupportActionBar calls rely on one being present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>" + getString(R.string.app_name) + "</font>"));

        Drawable upArrow = ContextCompat.getDrawable(MainActivity.this, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        adContainer = findViewById(R.id.adView_container);
        Banner banner = new Banner(this);
        adContainer.addView(banner);
        banner.setBannerListener(new MultiPurposeHolder(this, banner));

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

        // Native and interstitial ads only start loading here. Their results arrive later through
        // listener objects that receive this activity.
        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
        nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this,1));
        nativeAdLoader.loadAd();

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new DispatchHandler(this, 0));
        interstitialAd.loadAd();

        // An exception during the view lookups is only printed, and onCreate carries on.
        try {
            conchImage = findViewById(R.id.ivConch);
            bellImage = findViewById(R.id.ivBell);
            playImage = findViewById(R.id.ivPlay);
            backImage = findViewById(R.id.ivBack);
            forwardImage = findViewById(R.id.ivForw);
            seekBar = findViewById(R.id.seekProgress);
            currentTimeText = findViewById(R.id.tvCurrentTime);
            totalTimeText = findViewById(R.id.tvTotalTime);
            seekBar.setOnSeekBarChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MediaPlayer.create prepares each player synchronously from a raw resource and returns
        // null if it cannot.
        mainPlayer = MediaPlayer.create(this, R.raw.kalyanmandir);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        conchPlayer = MediaPlayer.create(this, R.raw.conch);

        mainPlayer.setLooping(false);
        bellPlayer.setLooping(false);
        conchPlayer.setLooping(false);

        // Progress values map one to one onto getCurrentPosition; for example, a 300,000 ms track
        // gives a maximum of 300,000.
        seekBar.setMax(mainPlayer.getDuration());
        // Nothing is playing yet, so this call takes the non-playing branch and posts nothing.
        updateProgress();

        playImage.setOnClickListener(new PlaybackToggleListener(this));
        bellImage.setOnClickListener(new MainPlayPauseListener(this));
        conchImage.setOnClickListener(new SecondPlayPauseListener(this));
        backImage.setOnClickListener(new SeekClickListener(this, 0));
        forwardImage.setOnClickListener(new SeekClickListener(this, 1));
        mainPlayer.setOnCompletionListener(new CompletionListener(this));
        // Passing this activity as lifecycle owner ties the callback to its lifetime. The field is
        // already set here because field initializers run before onCreate.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    public final BackPressHandler backPressedCallback = new BackPressHandler(this, 0);

    // back pressed
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here. The progress callback is removed before mainPlayer is
        // released so that no update is left queued on the handler, and returning true skips the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.removeCallbacks(progressRunnable);
            mainPlayer.release();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Inflate the menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Handle the menu item clicks
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, including items that match no case, so the menu event is
        // always reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                handler.removeCallbacks(progressRunnable);
                mainPlayer.release();
                finish();
                return true;
            case R.id.rateus:
                final String appPackageName = getPackageName();
                // Tries the store app through the market scheme first; if no activity handles it,
                // ActivityNotFoundException switches to the web URL for the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;
            case R.id.shareapp:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareMessage = "Hey, Download this awesome app of " + getString(R.string.app_name) + " from Play Store \n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return true;
    }

    // destroy mediaplayer
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the callback first keeps a queued progress update from running after the
        // players are released. Each player is null-checked because MediaPlayer.create can return
        // null.
        handler.removeCallbacks(progressRunnable);
        if (mainPlayer != null) mainPlayer.release();
        if (bellPlayer != null) bellPlayer.release();
        if (conchPlayer != null) conchPlayer.release();
    }

    // Handle the progress bar change
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek the player. Progress set by updateProgress arrives with
        // fromUser false and is not sent back to the player as a seek.
        if (fromUser) mainPlayer.seekTo(progress);
        else if (mainPlayer == null) {
            Toast.makeText(getApplicationContext(), "Media is not running", Toast.LENGTH_SHORT).show();
            this.seekBar.setProgress(0);
        }
    }

    /**
     * Touch start and stop need no handling because seeking is done in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) { }
}
