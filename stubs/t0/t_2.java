// Stand-in for media3's stream metadata: e the sample rate, j the number of samples.
package t0;

public final class t_2 {
    public final long e;
    public final long j;

    public t_2(long e, long j) {
        this.e = e;
        this.j = j;
    }
}
