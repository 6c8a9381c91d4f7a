/*
 * Holds one process-wide output status, which stays STATUS_UNKNOWN until code assigns another
 * value.
 */
package media;

/**
 * Whether a television has an output device (a display or speakers) connected.
 */
public final class OutputDevice {
    public static final int STATUS_NONE = 1;
    public static final int STATUS_UNKNOWN = 2;

    public static int status = STATUS_UNKNOWN;
}
