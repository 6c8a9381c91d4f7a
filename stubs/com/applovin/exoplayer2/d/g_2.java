// Stand-in for AppLovin's ExoPlayer media-session event listener and its dispatcher.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void a(int windowIndex, int state);

    // Dispatcher bound to one window index.
    final class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void b(a_2 dispatcher, g_2 listener, int state) {
            listener.a(dispatcher.windowIndex, state);
        }
    }
}
