/*
 * Serves as the home screen: it shows a grid of 30 titled icons and sets up three ad sources.
 * onCreate initialises the StartApp SDK, inflates the layout and starts loading a native ad, an
 * interstitial and a StartApp ad, so they can be ready before the user acts. methodGo shows
 * whichever full-screen ad is available and then opens MainActivity. Rating and sharing hand off
 * to other apps through intents. Pressing the back key opens an exit dialog.
 */
package com.brinerex.kalyanmandirstitra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import ads.BackPressHandler;
import ads.ExitDialog;
import ads.GridAdapter;
import ads.DispatchHandler;
import ads.NativeAdLoadListener;
import ads.GridItemClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Objects;

public class StartActivity extends AppCompatActivity {


    public MaxAd nativeAd;
    public FrameLayout adContainer;

    public MaxInterstitialAd interstitialAd;
    public StartAppAd startAppAd;





    /**
     * Both arrays hold 30 entries and go side by side into GridAdapter, so an edit to one should
     * keep the other the same length and order.
     */
    public final String []titles = {"Bhaktamar Stotra","Bhaktamar Stotra Fast","Ratnakar Pachisi","Uvasaggaharam Stotra",
            "Om Mantra","Laghu Shanti Stotra","Bruhad (Moti) Shanti Stotra","Manibhadra Dev Stuti","Lakshmi Kuber Mantra",
            "Munisuvirat Swami Mantra","Mahalaxmi Mantra","Ganpati Mantra","Padmavati Mata Stotra","Shankeshwar Parshwanth Jaap",
            "Guru Gautam Swami Raas","Vimalnath Bhagwan Jaap","Saraswati Beej Mantra","Navsmaran","Shantinathji Chhand","Mahavir Amritwani","24 Tirthkar Amritwani",
            "Ajit Shanti Stotra","Nakoda Bhairav Chalisa","Kalyan Mandir Stotra","Santikaram Stotra","Dharnendra Padmavati Mantra","Navkar Mantra Dhun","Navgrah Shanti Mantra",
            "Ghantakarna Mahavir Mantra","Siddhgiri Na Shikhro Dhun"};



    public final int []icons ={R.drawable.app1,R.drawable.app2,R.drawable.app3,R.drawable.app4,
            R.drawable.app5,R.drawable.app6,R.drawable.app7,R.drawable.app8,R.drawable.app9,R.drawable.app10,
            R.drawable.app11,R.drawable.app12,R.drawable.app13,R.drawable.app14,R.drawable.app15,R.drawable.app16,
            R.drawable.app17,R.drawable.app18,R.drawable.app19,R.drawable.app20,R.drawable.app21,R.drawable.app22,
            R.drawable.app23,R.drawable.app24,R.drawable.app25,R.drawable.app26,R.drawable.app27,R.drawable.app28,
            R.drawable.app29,R.drawable.app30};


    public ExitDialog exitDialog;
    public int retryAttempt;
    public static final int NONE = 0;

    /**
     * Uses the interstitial only when isReady() reports it loaded, and falls back to the StartApp
     * ad otherwise. All steps share one try, so an exception while showing an ad is printed and
     * also skips the MainActivity launch.
     */
    public void methodGo(View v){
        try {
            if (interstitialAd.isReady())
            {
                interstitialAd.showAd();
            }
            else
            {
                startAppAd.showAd();
            }

            // Runs right after the ad call, whichever ad was shown. CLEAR_TOP reuses a
            // MainActivity already in the task and drops the activities above it.
            startActivity(new Intent(StartActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Tries the market: scheme first. When no installed app handles it, ActivityNotFoundException
     * triggers the same request as an https store link.
     */
    public void methodRate(View v){
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void methodShare(View v){
        try {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Let me recommend you this application";
            String shareSub = getResources().getString(R.string.app_name);
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            // The message is the fixed body, a newline, then a store link built from this app's
            // package name, so the link follows the package without editing.
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharingIntent, "choose one"));

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public MaxNativeAdLoader nativeAdLoader;


    /**
     * Built at field initialisation with this activity and the value 1, and registered with the
     * dispatcher near the end of onCreate.
     */
    public final BackPressHandler backPressCallback = new BackPressHandler(StartActivity.this,1);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before every other StartApp call below, including disableSplash and the creation of
        // startAppAd.
        StartAppSDK.init(this,getResources().getString(R.string.startapp_AppID), false);




        setContentView(R.layout.activity_start);

        // requireNonNull throws NullPointerException if the theme provides no action bar, which
        // stops onCreate at this point.
        Objects.requireNonNull(getSupportActionBar()).hide();

        StartAppAd.disableSplash();

        exitDialog = new ExitDialog(this);

        adContainer = findViewById(R.id.adView_container);

        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);


        // The listener gets this activity and the value 2. loadAd starts right away, after
        // adContainer has already been looked up.
        nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this, 2));
        nativeAdLoader.loadAd();




        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this );
        interstitialAd.setListener(new DispatchHandler(this,1));
        // Loading starts here so that, by the time the user reaches methodGo, isReady() can
        // already be true.
        interstitialAd.loadAd();


        startAppAd = new StartAppAd( this);
        // AUTOMATIC mode loads the ad that methodGo falls back to when the interstitial is not
        // ready.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);





        GridAdapter gridAdapter = new GridAdapter(this,titles,icons);
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(gridAdapter);

        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle,
        // and it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);


        gridView.setOnItemClickListener(new GridItemClickListener(this));



    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
