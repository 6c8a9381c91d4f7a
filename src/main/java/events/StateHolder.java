/*
 * Immutable state. enabled and threshold come from the caller, while visible is always true and
 * mode always STANDALONE.
 */
package events;

public final class StateHolder {
    public StateHolder(boolean enabled, Float threshold) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.visible = true;
        this.mode = DisplayMode.STANDALONE;
    }

    public final boolean enabled;
    public final Float threshold;

    public final boolean visible;

    public final DisplayMode mode;

}
