/*
 * Sends an error message and its exception to Logcat under the tag SdkLog.
 */
package logging;

import android.util.Log;

public final class SdkLog {
    public static void error(String message, Exception exception) {
        Log.e("SdkLog", message, exception);
    }
}
