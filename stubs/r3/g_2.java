// Stand-in for Kotlin's Unit: the one value of a function that returns nothing.
package r3;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
