// Stand-in for Smaato's ActivityLifecycle: sends an Activity's events to an observer.
package com.smaato.sdk.core.lifecycle;

public final class ActivityLifecycle implements Lifecycle {
    static void h(ActivityLifecycle l, Lifecycle.Observer o) { o.onCreate(l); }
    static void l(ActivityLifecycle l, Lifecycle.Observer o) { o.onStart(l); }
    static void j(ActivityLifecycle l, Lifecycle.Observer o) { o.onResume(l); }
    static void i(ActivityLifecycle l, Lifecycle.Observer o) { o.onPause(l); }
    static void g(ActivityLifecycle l, Lifecycle.Observer o) { o.onStop(l); }
    static void k(ActivityLifecycle l, Lifecycle.Observer o) { o.onDestroy(l); }
}
