// Stand-in for media3's decoder counters: g and e are the counts an event adds.
package V;

public final class c {
    public final int g;
    public final int e;

    public c(int g, int e) {
        this.g = g;
        this.e = e;
    }
}
