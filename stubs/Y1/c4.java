// Stand-in for ML Kit's event logger: e the library version task, g the library name.
package Y1;

public final class c4 {
    public final d2.m_2 e;
    public final Object g;

    public c4(d2.m_2 e, Object g) {
        this.e = e;
        this.g = g;
    }
}
