// Stand-in for Kotlin's StringsKt; hands on to kotlin-stdlib.
package G3;

import kotlin.text.StringsKt;

public final class f {
    public static boolean i(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
