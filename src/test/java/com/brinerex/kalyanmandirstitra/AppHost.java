/*
 * Gives each raw sound a duration that ShadowMediaPlayer can report, taken from that WAV file's
 * own header, so that time-based expectations in the tests match the real files. prepare must run
 * before any activity that plays these sounds is built.
 */
package com.brinerex.kalyanmandirstitra;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * The host's part of a start under Robolectric, which Android itself does on a device: media
 * info for the raw sounds, and the lifecycle-process provider that the manifest declares.
 */
final class AppHost {

    static void prepare() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Each sound is registered under an android.resource URI made from the package name and
        // the resource id. ShadowMediaPlayer finds the info only through an equal data source. The
        // 0 passed with it is the preparation delay, so a prepare completes at once.
        for (int sound : new int[] {R.raw.kalyanmandir, R.raw.bell, R.raw.conch}) {
            Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + sound);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri),
                    new ShadowMediaPlayer.MediaInfo(wavMillis(app, sound), 0));
        }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The length of a PCM WAV file from its header: data bytes over bytes a second. */
    static int wavMillis(Application app, int sound) throws IOException {
        // Assumes the canonical 44-byte layout, with the data chunk straight after a 16-byte fmt
        // chunk. Offset 28 then holds the byte rate and offset 40 the size of the data.
        byte[] header = new byte[44];
        try (InputStream in = app.getResources().openRawResource(sound)) {
            if (in.read(header) != header.length) throw new IOException("short WAV header");
        }
        // For example, 2,205,000 data bytes at 88,200 bytes a second gives 2,205,000 × 1000 /
        // 88,200 = 25,000 ms. The long arithmetic keeps the product from overflowing an int.
        return (int) (littleEndian(header, 40) * 1000L / littleEndian(header, 28));
    }

    /**
     * Assembles four bytes, lowest first. Masking each with 0xFFL stops bytes of 0x80 and above
     * from being sign-extended.
     */
    private static long littleEndian(byte[] bytes, int at) {
        return (bytes[at] & 0xFFL) | (bytes[at + 1] & 0xFFL) << 8 | (bytes[at + 2] & 0xFFL) << 16
                | (bytes[at + 3] & 0xFFL) << 24;
    }
}
