/*
 * Wraps a ViewLifecycle as a Consumer that passes the stored lifecycle and the accepted object,
 * cast to Lifecycle.Observer, to one static ViewLifecycle method.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class f_2 implements Consumer {
    public final int a;
    public final ViewLifecycle b;

    public f_2(ViewLifecycle lifecycle, int i) {
        a = i;
        b = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        int kind = a;
        ViewLifecycle lifecycle = b;
        // Only 0 reaches h. Every other value, including 1 and negatives, goes to g.
        switch (kind) {
            case 0:
                ViewLifecycle.h(lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                ViewLifecycle.g(lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
