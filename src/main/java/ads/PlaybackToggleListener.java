/*
 * Toggles the main track from its play button: starting it also refreshes the time labels, seek
 * bar, progress updates and pause icon, while pausing it shows the play icon.
 */
package ads;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.R;

public final class PlaybackToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public PlaybackToggleListener(MainActivity host) {
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mainPlayer != null && !activity.mainPlayer.isPlaying()) {
            // Not playing — start
            activity.mainPlayer.start();
            // The position is read right after start, so the labels and seek bar show where
            // playback resumes, such as mid-track after a pause, not zero.
            activity.currentPosition = activity.mainPlayer.getCurrentPosition();
            int duration = activity.mainPlayer.getDuration();
            activity.totalTimeText.setText(MainActivity.formatTime(duration));
            activity.currentTimeText.setText(MainActivity.formatTime(activity.currentPosition));
            activity.seekBar.setProgress(activity.currentPosition);
            // The first progress update is posted 100 ms after start through the activity's
            // handler, the same one BackPressHandler clears before release.
            activity.handler.postDelayed(activity.progressRunnable, 100);
            activity.playImage.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.mipmap.pause));
        } else if (activity.mainPlayer != null) {
            // Playing — pause
            activity.mainPlayer.pause();
            activity.playImage.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.mipmap.play));
        }
    }
}
