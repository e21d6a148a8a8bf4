// Stand-in for media3's cues with timing: a the cues, b the start time, c the duration, d the end time.
package Q0;

import com.google.common.collect.ImmutableList;

public final class a_2 {
    public final ImmutableList a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(ImmutableList a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
