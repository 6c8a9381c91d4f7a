/*
 * Static wrappers around window insets, inset animations and system bar appearance calls from
 * newer platform APIs. Each wrapper is a thin forward with no checks of its own. The light bar
 * helpers come in set and clear pairs built on WindowInsetsController.setSystemBarsAppearance.
 */
package window;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

public abstract class WindowInsetsHelper {

    public static int getSdkExtensionVersion() {
        // Reads the SDK extension version for the Android 11 (R) extension.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * The first argument is the lower bound and the second the upper bound of the animation's
     * inset range.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets inset1, Insets inset2) {
        return new WindowInsetsAnimation.Bounds(inset1, inset2);
    }

    /**
     * Builds an inset animation for the given inset type mask, with a decelerating interpolator
     * and a duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOpLegacy() {}

    /**
     * Sets the insets for the given type mask on a builder that later produces WindowInsets.
     */
    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask of flags to change. Passing the flag as both value and
        // mask turns it on. In the clear helpers, value 0 with the same mask turns it off and
        // leaves the other appearance flags untouched.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    /**
     * Requests that the soft keyboard be shown through the controller.
     */
    public static void showIme(WindowInsetsController windowInsetsController) {
        windowInsetsController.show(WindowInsets.Type.ime());
    }

}
