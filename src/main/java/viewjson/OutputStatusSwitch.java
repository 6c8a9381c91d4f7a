/*
 * Maps status indexes to switch cases; each entry is its index plus one.
 */
package viewjson;

/**
 * The switch case of each output status, by the status's index: case 1 is
 * OutputDevice.STATUS_NONE.
 */
public final class OutputStatusSwitch {
    public static final int[] cases = {1, 2, 3};
}
