/*
 * Wraps a LifecycleAdapter as a Consumer. The int given at construction chooses which static
 * LifecycleAdapter method receives the stored adapter and the accepted object, cast to
 * Lifecycle.Observer.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class d_2 implements Consumer {
    public final int a;
    public final LifecycleAdapter b;

    public d_2(LifecycleAdapter adapter, int i) {
        a = i;
        b = adapter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = a;
        LifecycleAdapter adapter = b;
        // 0 calls h, 1 i, 2 g, 3 l, 4 k. Any other value goes to j. A non-Observer argument throws
        // ClassCastException.
        switch (kind) {
            case 0:
                LifecycleAdapter.h(adapter, (Lifecycle.Observer) obj);
                return;
            case 1:
                LifecycleAdapter.i(adapter, (Lifecycle.Observer) obj);
                return;
            case 2:
                LifecycleAdapter.g(adapter, (Lifecycle.Observer) obj);
                return;
            case 3:
                LifecycleAdapter.l(adapter, (Lifecycle.Observer) obj);
                return;
            case 4:
                LifecycleAdapter.k(adapter, (Lifecycle.Observer) obj);
                return;
            default:
                LifecycleAdapter.j(adapter, (Lifecycle.Observer) obj);
                return;
        }
    }
}
