// Stand-in for media3's cue encoder: the text of the cues and the duration as UTF-8 bytes.
package M1;

import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;

public final class g_2 {
    public static byte[] m(long duration, ImmutableList cues) {
        StringBuilder text = new StringBuilder();
        for (Object cue : cues) {
            text.append(cue).append('\n');
        }
        return text.append(duration).toString().getBytes(StandardCharsets.UTF_8);
    }
}
