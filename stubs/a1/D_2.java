// Stand-in for media3's caption reader: c the outputs that take the caption bytes with their time.
package a1;

import java.util.function.BiConsumer;

public final class D_2 {
    public final BiConsumer<Long, byte[]>[] c;

    @SafeVarargs
    public D_2(BiConsumer<Long, byte[]>... c) {
        this.c = c;
    }
}
