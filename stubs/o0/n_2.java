// Stand-in for media3's track info factory.
package o0;

public interface n_2 {
    f2.a0_2 e(int index, O.T_2 group, int[] support);
}
