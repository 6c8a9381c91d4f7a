/*
 * Keeps the original padding as immutable ints, so each inset pass adds to the same base values
 * rather than to earlier results.
 */
package viewutils;

/**
 * A view's padding as it was before any insets, by start and end rather than left and right.
 */
public final class PaddingSnapshot {
    public final int start;
    public final int end;
    public final int bottom;

    public PaddingSnapshot(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
