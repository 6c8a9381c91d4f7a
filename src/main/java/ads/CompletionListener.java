/*
 * Answers the end of the main track by starting it again, showing an interstitial ad and setting
 * the play button to its pause icon.
 */
package ads;

import android.media.MediaPlayer;

import androidx.core.content.ContextCompat;

import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.R;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final MainActivity activity;

    public CompletionListener(MainActivity host) {
        this.activity = host;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // After completion isPlaying is normally false, so start() plays the track again from the
        // beginning, and the icon shows pause.
        if (activity.mainPlayer != null && activity.mainPlayer.isPlaying()) {
            activity.mainPlayer.pause();
        }
        if (activity.mainPlayer != null && !activity.mainPlayer.isPlaying()) {
            activity.mainPlayer.start();
        }
        // Any exception from showing an ad is printed and swallowed, so the icon update below
        // still runs.
        try {
            // A loaded interstitial is preferred; if it is not ready, the other ad object's showAd
            // is used instead.
            if (activity.interstitialAd.isReady()) {
                activity.interstitialAd.showAd();
            } else {
                activity.startAppAd.showAd();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        activity.playImage.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.mipmap.pause));
    }
}
