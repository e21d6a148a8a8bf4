// Stand-in for media3's track info factory.
package o0;

import com.google.common.collect.ImmutableList;

public interface n_2 {
    ImmutableList e(int index, O.T_2 group, int[] support);
}
