// Stand-in for media3's encoded subtitle sample: its time and bytes.
package Q0;

public final class g_2 {
    public final long time;
    public final byte[] data;

    public g_2(long time, byte[] data) {
        this.time = time;
        this.data = data;
    }
}
