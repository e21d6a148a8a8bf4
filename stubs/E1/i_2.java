// Stand-in for ML Kit's logged event wrapper: holds what it is given.
package E1;

public final class i_2 {
    public final Z1.Y7 event;
    public final int kind;

    public i_2(Z1.Y7 event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
