// Stand-in for media3's MediaLoadData: a is the data type.
package i0;

public final class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
