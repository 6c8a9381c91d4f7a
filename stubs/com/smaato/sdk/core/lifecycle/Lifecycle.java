// Stand-in for Smaato's Lifecycle: a source of lifecycle events sent to its observers.
package com.smaato.sdk.core.lifecycle;

public interface Lifecycle {
    interface Observer {
        void onCreate(Lifecycle lifecycle);
        void onStart(Lifecycle lifecycle);
        void onResume(Lifecycle lifecycle);
        void onPause(Lifecycle lifecycle);
        void onStop(Lifecycle lifecycle);
        void onDestroy(Lifecycle lifecycle);
    }
}
