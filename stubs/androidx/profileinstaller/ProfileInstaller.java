// Stand-in for androidx ProfileInstaller: copies the app's baseline profile into the code cache.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onResultReceived(int resultCode, Object data);
    }

    public static final DiagnosticsCallback LOG_DIAGNOSTICS =
            (code, data) -> Log.d("ProfileInstaller", "result " + code);

    // Results: 1 installed, 2 already installed, 4 write failed, 6 no baseline profile.
    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback callback,
            boolean force) {
        // Copies the profile asset's bytes unchanged to baseline.prof in the code cache. The
        // androidx class instead checks the device's ART version and transcodes the profile for
        // it.
        File out = new File(context.getCodeCacheDir(), "baseline.prof");
        int code = 6; // stays 6 if the asset cannot be opened
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            code = 4; // stays 4 if writing fails
            if (out.exists() && !force) {
                code = 2;
            } else {
                try (OutputStream dst = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) dst.write(buf, 0, n);
                }
                code = 1;
            }
        } catch (IOException e) {
            // code already names the step that failed
        }
        executor.execute(new TaskRunnable(callback, code, null, 1));
    }
}
