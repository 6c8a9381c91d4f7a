package androidx.activity.result;

/**
 * String concatenation helpers.
 */
public final class a_2 {

    public static String e(String prefix, int value) {
        return prefix + value;
    }

    public static String C(String prefix, String value) {
        return prefix + value;
    }
}
