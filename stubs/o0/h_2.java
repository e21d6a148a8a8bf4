// Stand-in for media3's track info: one track of a group at a position.
package o0;

public final class h_2 {
    public final int index;
    public final O.T_2 group;
    public final int position;
    public final k_2 parameters;
    public final int support;

    public h_2(int index, O.T_2 group, int position, k_2 parameters, int support) {
        this.index = index;
        this.group = group;
        this.position = position;
        this.parameters = parameters;
        this.support = support;
    }
}
