// Stand-in for media3's caption helper: hands the buffer's unread bytes and the time to each output;
// f consumes them, g leaves the buffer where it was.
package t0;

import java.util.Arrays;
import java.util.function.BiConsumer;

public final class b_2 {
    public static void f(long time, R.t_2 buffer, BiConsumer<Long, byte[]>[] outputs) {
        g(time, buffer, outputs);
        buffer.position = buffer.data.length;
    }

    public static void g(long time, R.t_2 buffer, BiConsumer<Long, byte[]>[] outputs) {
        byte[] unread = Arrays.copyOfRange(buffer.data, buffer.position, buffer.data.length);
        for (BiConsumer<Long, byte[]> output : outputs) {
            output.accept(time, unread);
        }
    }
}
