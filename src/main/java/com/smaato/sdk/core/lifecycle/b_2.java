/*
 * Wraps an AndroidXLifecycle as a Consumer. The constructor's int chooses which static
 * AndroidXLifecycle method gets the stored lifecycle and the accepted object, cast to
 * Lifecycle.Observer.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class b_2 implements Consumer {
    public final int a;
    public final AndroidXLifecycle b;

    public b_2(AndroidXLifecycle lifecycle, int i) {
        a = i;
        b = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        int kind = a;
        AndroidXLifecycle lifecycle = b;
        // 0 calls h, 1 g, 2 j, 3 l, 4 i. Any other value, negatives included, goes to k. A
        // non-Observer argument throws ClassCastException.
        switch (kind) {
            case 0:
                AndroidXLifecycle.h(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 1:
                AndroidXLifecycle.g(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 2:
                AndroidXLifecycle.j(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 3:
                AndroidXLifecycle.l(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 4:
                AndroidXLifecycle.i(lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                AndroidXLifecycle.k(lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
