/*
 * Tests InstallRunnable and TaskRunnable. Kind 0 of InstallRunnable must log its result from
 * another thread and kind 1 from the calling thread. The test finds the logging thread by swapping
 * Robolectric's log stream for one that records who writes to it, and puts the stream back after
 * each test. For TaskRunnable, each kind from 0 to 4 must reach a different target, which the test
 * sees through the calls its lambdas record.
 */
package androidx.profileinstaller;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.concurrent.CopyOnWriteArraySet;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallTest {

    /**
     * Saved so that restoreLogStream can undo the recording stream that installLoggingThread
     * installs. Without this, later tests would keep writing into the recorder.
     */
    private final PrintStream originalLogStream = ShadowLog.stream;

    @After
    public void restoreLogStream() {
        ShadowLog.stream = originalLogStream;
    }

    /** Runs the install and gives the thread that logged its result, after a bounded wait. */
    private static Thread installLoggingThread(int kind) throws Exception {
        // A one-element array, so that the anonymous stream can assign to it. It ends up holding
        // the last thread that wrote any log byte, which holds only while the install is the only
        // thing that logs during the wait.
        Thread[] logger = {null};
        ShadowLog.stream = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                logger[0] = Thread.currentThread();
            }
        });
        // Under kind 0, run may return before the result is logged, which is why the polling loop
        // follows.
        new InstallRunnable(RuntimeEnvironment.getApplication(), kind).run();
        // Polls up to 500 times, 10 ms apart, about 5 s in all, and stops at the first
        // ProfileInstaller log. If none ever comes, get(0) below throws IndexOutOfBoundsException
        // rather than failing an assertion.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("ProfileInstaller").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // "result 6" is the text LOG_DIAGNOSTICS writes for code 6. writeProfile gives code 6 when
        // the baseline profile asset cannot be opened.
        assertEquals("result 6", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
        return logger[0];
    }

    @Test
    public void kind0InstallsInBackgroundAndKind1OnCallingThread() throws Exception {
        assertNotSame(Thread.currentThread(), installLoggingThread(0));
        // Clears the kind 0 log so that the wait and get(0) see only the log written by the kind 1
        // run.
        ShadowLog.clear();
        assertSame(Thread.currentThread(), installLoggingThread(1));
    }

    @Test
    public void taskRunnableReachesTheCallbackItsKindNames() {
        List<String> calls = new ArrayList<>();
        ProfileInstaller.DiagnosticsCallback callback = (code, data) -> calls.add(code + " " + data);
        // Kind 0 passes the code and the data to the writer's diagnostics callback, which records
        // "3 writer".
        new TaskRunnable(new DeviceProfileWriter(callback), 3, "writer", 0).run();
        new TaskRunnable(callback, 4, "direct", 1).run();
        g_2 listener = (window, state) -> calls.add("window " + window + " " + state);
        // Kind 2 passes the g_2.a_2's 7 and the code 5 to the lambda, which records "window 7 5".
        new TaskRunnable(new g_2.a_2(7), 5, listener, 2).run();
        // Kind 3 calls the lambda once for each element of the set. CopyOnWriteArraySet iterates
        // in insertion order, so "event x" comes before "event y".
        Set<String> listeners = new CopyOnWriteArraySet<>(Arrays.asList("x", "y"));
        new TaskRunnable(listeners, 6, (p_2.a_2) l -> calls.add("event " + l), 3).run();
        assertEquals(Arrays.asList("3 writer", "4 direct", "window 7 5", "event x", "event y"),
                calls);
        // A created activity is needed so that getRequestedOrientation reflects what kind 4 does
        // with the code, which is to apply it as the activity's requested orientation.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new TaskRunnable(new InterstitialAdDelegate(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                activity, 4).run();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
