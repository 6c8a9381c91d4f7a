/*
 * A Runnable that carries a target and a kind, so one class serves several posted actions. run
 * casts the target by kind: for kind 4 it is the MainActivity itself, and for any other kind it is
 * a DispatchHandler whose own target is the activity.
 */
package ads;

import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.StartActivity;

/**
 * Kind 4 ticks the player's progress; kinds 5 and 6 reload the interstitial of the MainActivity
 * or StartActivity whose DispatchHandler scheduled the retry.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 4 or 5 falls through to the StartActivity branch.
        switch (kind) {
            case 4:
                ((MainActivity) target).updateProgress();
                return;
            case 5:
                ((MainActivity) ((DispatchHandler) target).target).interstitialAd.loadAd();
                return;
            default:
                ((StartActivity) ((DispatchHandler) target).target).interstitialAd.loadAd();
        }
    }
}
