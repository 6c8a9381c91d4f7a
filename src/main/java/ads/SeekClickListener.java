/*
 * Handles clicks whose effect depends on kind. Kinds 0 and 1 move the main track back 12 s or
 * forward 10 s on MainActivity and count clicks toward an interstitial ad. Any other kind passes 1
 * to the target's O when its Y is 2, passes 2 when Y is 1, and does nothing otherwise.
 */
package ads;

import android.view.View;

import com.brinerex.kalyanmandirstitra.MainActivity;
import com.google.android.material.datepicker.r_2;

public final class SeekClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SeekClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 share skipClicks, so the seventh click across both buttons triggers
        // the ad.
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // every seventh click shows an ad
                if (++activity.skipClicks == 7) {
                    // The count resets before the ad is shown, so it starts over even if showing
                    // the ad throws.
                    activity.skipClicks = 0;
                    try {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd();
                        } else {
                            activity.startAppAd.showAd();
                        }
                    } catch (Exception except) {
                        except.printStackTrace();
                    }
                }
                // The seek goes back 12 s, clamped at 0: from 5000 ms it goes to 0, and from 30000
                // ms to 18000 ms.
                activity.mainPlayer.seekTo(
                    Math.max(activity.mainPlayer.getCurrentPosition() - 12000, 0));
                break;
            case 1:
                MainActivity nextActivity = (MainActivity) this.target;
                if (++nextActivity.skipClicks == 7) {
                    nextActivity.skipClicks = 0;
                    try {
                        if (nextActivity.interstitialAd.isReady()) {
                            nextActivity.interstitialAd.showAd();
                        } else {
                            nextActivity.startAppAd.showAd();
                        }
                    } catch (Exception except) {
                        except.printStackTrace();
                    }
                }
                // The seek goes forward 10 s, clamped at the duration: at 175000 ms of 180000 ms
                // it lands at 180000, not 185000.
                nextActivity.mainPlayer.seekTo(
                    Math.min(nextActivity.mainPlayer.getCurrentPosition() + 10000, nextActivity.mainPlayer.getDuration()));
                break;
            default:
                r_2 picker = (r_2) this.target;
                int mode = picker.Y;
                // A mode other than 1 or 2 leaves the target untouched.
                if (mode == 2) {
                    picker.O(1);
                } else if (mode == 1) {
                    picker.O(2);
                }
        }
    }
}
