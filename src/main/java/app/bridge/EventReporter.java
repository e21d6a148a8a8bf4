/*
 * Records diagnostics events as newline-delimited JSON, one object per report call. The write runs
 * under Diagnostics.lock, so reporters on worker threads and the main thread never interleave
 * partial lines.
 */
package app.bridge;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class EventReporter {
    /**
     * Appends one line {"at":..., "event":..., "code":...} to diagnostics.ndjson. A write error is
     * swallowed. mask is the default-argument mask the compiled calls carry.
     */
    public static void report(Context context, String event, String code, int mask) {
        synchronized (Diagnostics.lock) {
            // The second argument true opens the file in append mode, so earlier lines survive;
            // the file lives in the app's private files directory.
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "diagnostics.ndjson"), true)) {
                JSONObject line = new JSONObject();
                line.put("at", System.currentTimeMillis());
                line.put("event", event);
                line.put("code", code);
                // The trailing newline puts each object on its own line, and Android's JSONObject
                // keeps insertion order, so keys always appear as at, event, code.
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
            }
        }
    }
}
