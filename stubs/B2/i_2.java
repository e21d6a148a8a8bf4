// Stand-in for ML Kit's logged options builder: k the confidence threshold.
package B2;

public final class i_2 {
    public final int kind;
    public float k;

    public i_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
