/*
 * Runs profile installation in two stages chosen by kind. Kind 0 moves the work onto a new
 * single-thread executor by submitting a kind 1 copy. Any other kind writes the profile on the
 * current thread, with diagnostics logging.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstallRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public InstallRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Zero core threads and a zero keep-alive let the executor's one thread end once
                // the task is done.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InstallRunnable(context, 1));
                return;
            default:
                ProfileInstaller.writeProfile(context, Runnable::run, ProfileInstaller.LOG_DIAGNOSTICS, false);
                return;
        }
    }
}
