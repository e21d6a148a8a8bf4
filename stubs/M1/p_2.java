// Stand-in for Play services' Preconditions: not-null and state checks.
package M1;

public final class p_2 {
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void e(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
