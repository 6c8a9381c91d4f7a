/*
 * Appends callbacks to a plain list with no duplicate check, so a callback registered twice
 * appears twice.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import callbacks.HolderCallback;

/**
 * Keeps the callbacks registered with it, in order.
 */
public final class ListenerRegistry {
    public final List<HolderCallback> callbacks = new ArrayList<>();

    public void register(HolderCallback callback) {
        callbacks.add(callback);
    }
}
