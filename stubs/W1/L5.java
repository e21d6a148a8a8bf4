// Stand-in for Kotlin's FilesKt.readText; hands on to kotlin-stdlib.
package W1;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class L5 {
    public static String c(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
