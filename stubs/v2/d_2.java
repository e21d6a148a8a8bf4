// Stand-in for ML Kit's executor selector: a provides the background executor.
package v2;

public final class d_2 {
    public final q2.a_2 a;

    public d_2(q2.a_2 a) {
        this.a = a;
    }
}
