// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault; hands on to kotlin-stdlib.
package s3;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    public static int b(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
