// Stand-in for AndroidX ContextCompat: starts a foreground service on API 26 and later.
package A;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class m_2 {
    public static void p(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
