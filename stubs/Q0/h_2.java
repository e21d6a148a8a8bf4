// Stand-in for media3's subtitle transcoding output: c the queued samples, j the limit, f passes a sample on.
package Q0;

import java.util.ArrayList;

public final class h_2 {
    public final ArrayList<g_2> c = new ArrayList<>();
    public final ArrayList<g_2> passed = new ArrayList<>();
    public final long j;

    public h_2(long j) {
        this.j = j;
    }

    public void f(g_2 sample) {
        passed.add(sample);
    }
}
