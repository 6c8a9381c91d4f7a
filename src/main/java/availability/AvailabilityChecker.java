/*
 * Resolves services availability from PackageManager alone. It checks presence, then version, then
 * the enabled flag, so the first failing check decides the code; for example, an old and disabled
 * install reports 2.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Checks the installed Google Play services against a required version. The results are those of
 * ConnectionResult: 0 success, 1 missing, 2 too old, 3 disabled.
 */
public class AvailabilityChecker {
    /**
     * Shared instance; AvailabilityService keeps a separate one of its own.
     */
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public int getAvailability(Context context, int requiredVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException exception) {
            return 1;
        }
        // For example, an install at 212799999 against a requirement of 212800000 gives 2.
        if (info.versionCode < requiredVersion) {
            return 2;
        }
        // A missing applicationInfo counts as enabled.
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }
}
