// Stand-in for a view matcher.
package p3;

import android.view.View;

public interface d_2 {
    boolean d(View view);
}
