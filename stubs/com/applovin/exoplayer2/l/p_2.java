// Stand-in for AppLovin's ExoPlayer ListenerSet: sends one event to every listener.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

public final class p_2 {
    public interface a_2 {
        void a(Object listener);
    }

    // eventFlag identifies the event; the stand-in event does not need it.
    public static void b(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) event.a(listener);
    }
}
