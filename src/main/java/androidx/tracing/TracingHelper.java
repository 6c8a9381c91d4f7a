/*
 * Static wrappers that forward to two platform methods found only on newer API levels: view
 * transition visibility and audio capture policy.
 */
package androidx.tracing;

import android.media.AudioAttributes;
import android.view.View;

public abstract class TracingHelper {

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
    
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
