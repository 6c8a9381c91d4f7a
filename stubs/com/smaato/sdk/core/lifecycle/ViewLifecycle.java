// Stand-in for Smaato's ViewLifecycle: a view's attach/detach sent as start/stop.
package com.smaato.sdk.core.lifecycle;

public final class ViewLifecycle implements Lifecycle {
    static void h(ViewLifecycle l, Lifecycle.Observer o) { o.onStart(l); } // attached
    static void g(ViewLifecycle l, Lifecycle.Observer o) { o.onStop(l); }  // detached
}
