/*
 * Carries a target, an argument and a position into a deferred call, and kind picks what run does.
 * Kinds 0 and 1 deliver a code and data to a profile installer diagnostics callback. Kinds 2 and 3
 * pass the values to static helpers of g_2.a_2 and p_2. Any other kind calls
 * InterstitialAdDelegate.o. target and argument must have the types each case casts to.
 */
package androidx.profileinstaller;

import android.app.Activity;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int position;

    public TaskRunnable(Object target, Object argument, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    /**
     * Same fields as the other constructor, with position and argument swapped in the parameter
     * list. Both orders build identical objects.
     */
    public TaskRunnable(Object target, int position, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeviceProfileWriter) target).diagnostics.onResultReceived(position, argument);
                return;
            case 1:
                ((ProfileInstaller.DiagnosticsCallback) target).onResultReceived(position, argument);
                return;
            case 2:
                g_2.a_2.b((g_2.a_2) target, (g_2) argument, position);
                return;
            case 3:
                p_2.b((CopyOnWriteArraySet) target, position, (p_2.a_2) argument);
                return;
            default:
                InterstitialAdDelegate.o((InterstitialAdDelegate) target, (Activity) argument, position);
                return;
        }
    }
}
