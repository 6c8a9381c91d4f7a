// Stand-in for androidx DeviceProfileWriter: only the diagnostics callback it reports through.
package androidx.profileinstaller;

public class DeviceProfileWriter {
    public final ProfileInstaller.DiagnosticsCallback diagnostics;

    /**
     * The androidx constructor also takes the assets, an executor and the profile paths.
     */
    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback callback) {
        this.diagnostics = callback;
    }
}
