// Stand-in for ML Kit's language identifier factory: its logger, the shared model and the executor selector.
package z2;

public final class a_2 {
    public final Y1.c4 a;
    public final f b;
    public final v2.d_2 c;

    public a_2(Y1.c4 a, f b, v2.d_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
