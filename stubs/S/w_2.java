// Stand-in for media3's seek point lookup: maps a time to a sample.
package S;

public interface w_2 {
    long f(long time);
}
