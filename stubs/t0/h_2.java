// Stand-in for media3's caption (SEI) consumer.
package t0;

public interface h_2 {
    void c(long time, R.t_2 buffer);
}
