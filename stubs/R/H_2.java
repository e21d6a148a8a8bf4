// Stand-in for media3's Util: k clamps a value into bounds.
package R;

public final class H_2 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
