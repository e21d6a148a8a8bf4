// Stand-in for Kotlin's CollectionsKt.toList; hands on to kotlin-stdlib.
package s3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    public static List h(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
