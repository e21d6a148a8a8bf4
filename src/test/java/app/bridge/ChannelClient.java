/*
 * Shared by AppHost and the channel tests. call hands a method and an argument map to the handler
 * registered under the channel name, then blocks by pumping the main looper until the handler
 * replies through Reply or 30 seconds pass.
 */
package app.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lingobridge.lingobridge_next.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the Flutter engine's part: sends a call to one of MainActivity's channels and idles the
 * main looper until the reply comes.
 */
final class ChannelClient {
    final MainActivity activity;

    ChannelClient(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * pairs alternate key and value: args("path", p) gives {path=p}, and an odd count fails at
     * pairs[i + 1].
     */
    static Map<String, Object> args(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    Reply call(String channel, String method, Map<String, Object> arguments) throws InterruptedException {
        Reply reply = new Reply();
        // An unknown channel name gets null from the map and throws here.
        activity.channels.get(channel).s(new W1.w6(method, arguments), reply);
        return await(reply);
    }

    static Reply await(Reply reply) throws InterruptedException {
        // Idling runs the runnables that worker threads post with runOnUiThread, and the 5 ms
        // sleep gives those threads time before the next idle. On timeout the reply comes back
        // with kind still null, which prints as no reply.
        for (long end = System.currentTimeMillis() + 30000; reply.kind == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (reply.kind == null) {
                Thread.sleep(5);
            }
        }
        return reply;
    }

    /** One reply: "success" with value, "error" with code and message, or "notImplemented". */
    static final class Reply implements d3.m_2 {
        /**
         * Stays null until the first reply; each callback sets it after the other fields.
         */
        String kind;
        Object value;
        String code;
        String message;

        @Override
        public void a() {
            kind = "notImplemented";
        }

        @Override
        public void b(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            kind = "error";
        }

        @Override
        public void c(Object value) {
            this.value = value;
            kind = "success";
        }

        @Override
        public String toString() {
            return kind == null ? "no reply" : kind.equals("success") ? "success " + value
                    : kind.equals("error") ? "error " + code + " " + message : kind;
        }
    }
}
