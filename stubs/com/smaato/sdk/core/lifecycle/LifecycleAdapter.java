// Stand-in for Smaato's LifecycleAdapter: sends adapted lifecycle events to an observer.
package com.smaato.sdk.core.lifecycle;

public final class LifecycleAdapter implements Lifecycle {
    static void h(LifecycleAdapter l, Lifecycle.Observer o) { o.onCreate(l); }
    static void i(LifecycleAdapter l, Lifecycle.Observer o) { o.onStart(l); }
    static void g(LifecycleAdapter l, Lifecycle.Observer o) { o.onResume(l); }
    static void l(LifecycleAdapter l, Lifecycle.Observer o) { o.onPause(l); }
    static void k(LifecycleAdapter l, Lifecycle.Observer o) { o.onStop(l); }
    static void j(LifecycleAdapter l, Lifecycle.Observer o) { o.onDestroy(l); }
}
