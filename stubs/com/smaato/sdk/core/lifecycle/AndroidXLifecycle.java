// Stand-in for Smaato's AndroidXLifecycle: sends an AndroidX Lifecycle's events to an observer.
package com.smaato.sdk.core.lifecycle;

public final class AndroidXLifecycle implements Lifecycle {
    static void h(AndroidXLifecycle l, Lifecycle.Observer o) { o.onCreate(l); }
    static void g(AndroidXLifecycle l, Lifecycle.Observer o) { o.onStart(l); }
    static void j(AndroidXLifecycle l, Lifecycle.Observer o) { o.onResume(l); }
    static void l(AndroidXLifecycle l, Lifecycle.Observer o) { o.onPause(l); }
    static void i(AndroidXLifecycle l, Lifecycle.Observer o) { o.onStop(l); }
    static void k(AndroidXLifecycle l, Lifecycle.Observer o) { o.onDestroy(l); }
}
