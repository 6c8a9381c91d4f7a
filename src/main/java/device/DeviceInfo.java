/*
 * Static and null until something assigns it, so readers must allow for null.
 */
package device;

import android.app.UiModeManager;

/**
 * The device's UI mode service, set up by whoever starts the view-state tracking.
 */
public final class DeviceInfo {
    public static UiModeManager uiModeManager;
}
