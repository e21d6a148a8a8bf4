// Stand-in for ML Kit's logged event builder: holds what it is given.
package Z1;

public final class Y7 {
    public final int kind;
    public Object l_2;
    public Y1.k3_2 m;

    public Y7(int kind, boolean unused) {
        this.kind = kind;
    }
}
