/*
 * Wraps an ActivityLifecycle as a Consumer. The int fixed at construction chooses which static
 * ActivityLifecycle method receives the stored lifecycle together with the accepted object, cast
 * to Lifecycle.Observer.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class a_2 implements Consumer {
    public final int a;
    public final ActivityLifecycle b;

    public a_2(ActivityLifecycle lifecycle, int i) {
        a = i;
        b = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        int kind = a;
        ActivityLifecycle lifecycle = b;
        // 0 calls h, 1 l, 2 j, 3 i, 4 g. Every other value, including negatives, falls to k. An
        // argument that is not an Observer throws ClassCastException.
        switch (kind) {
            case 0:
                ActivityLifecycle.h(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 1:
                ActivityLifecycle.l(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 2:
                ActivityLifecycle.j(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 3:
                ActivityLifecycle.i(lifecycle, (Lifecycle.Observer) obj);
                return;
            case 4:
                ActivityLifecycle.g(lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                ActivityLifecycle.k(lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
