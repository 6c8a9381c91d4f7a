/*
 * Toggles the activity's conchPlayer on each click: a playing player is paused, any other is
 * started, and a null player is left alone.
 */
package ads;

import android.view.View;

import com.brinerex.kalyanmandirstitra.MainActivity;

public final class SecondPlayPauseListener implements View.OnClickListener {

    public final MainActivity activity;

    public SecondPlayPauseListener(MainActivity host) {
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        if (activity.conchPlayer != null && activity.conchPlayer.isPlaying()) {
            activity.conchPlayer.pause();
        } else if (activity.conchPlayer != null) {
            activity.conchPlayer.start();
        }
    }
}
