/*
 * Shows an exit confirmation dialog with yes and no buttons and a frame for a native ad. onCreate
 * inflates the layout and wires both buttons to onClick. It then starts the ad SDK with an
 * SdkInitListener that receives this dialog. A NativeAdLoadListener of type 0 later fills nativeAd
 * and nativeAdContainer. Pressing yes finishes the host activity, and every click dismisses the
 * dialog.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.brinerex.kalyanmandirstitra.R;

public final class ExitDialog extends Dialog implements View.OnClickListener {
    public static final int FLAG = 0;
    public final Activity activity;
    public Button noButton;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public FrameLayout nativeAdContainer;
    public Button yesButton;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Branches on the clicked view's id. Only the two buttons wired in onCreate call this
        // method, so other ids fall through to default.
        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                // Finishing the activity passed in at construction, not just the dialog, is what
                // makes yes exit.
                this.activity.finish();
                break;
            default:
                break;
        }
        // Runs for every click, so the dialog closes whichever button was pressed.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requested before setContentView, as the framework throws when it comes after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_exit_dialog);
        this.yesButton = findViewById(R.id.btn_yes);
        this.noButton = findViewById(R.id.btn_no);
        this.nativeAdContainer = findViewById(R.id.appLovinNative);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // Sets the mediation provider before initialization starts. The init callback is given
        // this dialog.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new SdkInitListener(this));
    }
}
