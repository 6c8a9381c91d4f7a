/*
 * Toggles the activity's bellPlayer on each click: a playing player is paused, any other is
 * started, and a null player is left alone.
 */
package ads;

import android.view.View;

import com.brinerex.kalyanmandirstitra.MainActivity;

public final class MainPlayPauseListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPlayPauseListener(MainActivity host) {
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        if (activity.bellPlayer != null && activity.bellPlayer.isPlaying()) {
            activity.bellPlayer.pause();
        } else if (activity.bellPlayer != null) {
            activity.bellPlayer.start();
        }
    }
}
