// Stand-in for Kotlin's ArraysKt; hands on to kotlin-stdlib.
package s3;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class f {
    public static List a(Object[] array) {
        return ArraysKt.asList(array);
    }
}
