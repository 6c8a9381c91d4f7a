package androidx.profileinstaller;

import android.app.Activity;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Dispatches on kind to unrelated callbacks. kind decides how target and argument are cast, so a
 * mismatched pairing fails with ClassCastException only when run.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int position;

    public TaskRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.position = i;
    }

    /**
     * Stores the same fields as the other constructor. The two overloads differ only in parameter
     * order.
     */
    public TaskRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        int i2 = this.position;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((DeviceProfileWriter) obj2).b.b(i2, obj);
                return;
            case 1:
                ((ProfileInstaller.DiagnosticsCallback) obj2).b(i2, obj);
                return;
            case 2:
                g_2.a_2.b((g_2.a_2) obj2, (g_2) obj, i2);
                return;
            case 3:
                p_2.b((CopyOnWriteArraySet) obj2, i2, (p_2.a_2) obj);
                return;
            // Any kind outside 0–3 lands here.
            default:
                InterstitialAdDelegate.o((InterstitialAdDelegate) obj2, (Activity) obj, i2);
                return;
        }
    }
}
