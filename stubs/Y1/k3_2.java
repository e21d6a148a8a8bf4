// Stand-in for ML Kit's logged identification options: holds what it is given.
package Y1;

public final class k3_2 {
    public final B2.i_2 options;

    public k3_2(B2.i_2 options) {
        this.options = options;
    }
}
