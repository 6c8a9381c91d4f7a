package n2;

public final class e_2 {

    /**
     * Throws NullPointerException naming the expression when its value is null.
     */
    public static void m(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
