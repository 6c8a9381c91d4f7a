/*
 * Routes the system back press by kind: 0 stops MainActivity's progress updates, releases its main
 * player and finishes it, and any other value shows StartActivity's exit dialog.
 */
package ads;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.StartActivity;

public final class BackPressHandler extends OnBackPressedCallback {

    public final AppCompatActivity activity;
    public final int kind;

    public BackPressHandler(AppCompatActivity host, int kind) {
        super(true);
        this.kind = kind;
        this.activity = host;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activity;
                // Pending progress callbacks are cancelled first so none of them runs after the
                // player is released.
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.mainPlayer.release();
                activity.finish();
                return;
            default:
                ((StartActivity) this.activity).exitDialog.show();
        }
    }
}
