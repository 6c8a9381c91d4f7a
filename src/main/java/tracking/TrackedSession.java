/*
 * Readers must allow for viewRef.get() returning null once the view has been garbage collected.
 */
package tracking;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A session that tracks one view, without keeping it alive.
 */
public final class TrackedSession {
    public final WeakReference<View> viewRef;

    public TrackedSession(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
