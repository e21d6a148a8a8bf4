// Stand-in for media3's ParsableByteArray: data read from position up to its end.
package R;

public final class t_2 {
    public final byte[] data;
    public int position;

    public t_2(byte[] data) {
        this.data = data;
    }
}
