/*
 * Runs a scripted session against a real MainActivity under Robolectric. Each call line is parsed
 * into a channel, a method and an argument map, sent through ChannelClient, and the reply is
 * printed on one line. After each call it also starts any service the app requested and lists any
 * it stopped, because Robolectric only records those requests.
 */
package app.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.lingobridge.lingobridge_next.MainActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs MainActivity under Robolectric and does the Flutter engine's part. Each line of
 * the file named by -Dcalls ("channel method {json arguments}") goes to its channel, and the reply is
 * printed. Services the app asks for are started as Android would, and every audio file decodes to
 * a short clip.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        // Every data source reports a 3000 ms duration with no preparation delay, so play calls
        // prepare at once without any real decoding.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChannelClient client = new ChannelClient(activity);
        ShadowApplication android = shadowOf(RuntimeEnvironment.getApplication());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // A limit of 3 keeps the JSON whole even when it contains spaces: bridge/protocol
            // sendText {"chatId": "a"} splits into the channel, the method and the entire JSON
            // text.
            String[] parts = line.trim().split("\\s+", 3);
            JSONObject json = new JSONObject(parts.length > 2 ? parts[2] : "{}");
            HashMap<String, Object> arguments = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A JSON null becomes a Java null rather than the JSONObject.NULL sentinel that
                // json.get returns.
                arguments.put(key, json.isNull(key) ? null : json.get(key));
            }
            // Newlines in the reply are escaped so every call stays on one output line, for
            // example a diagnostics read that returns several entries.
            System.out.println(parts[0] + " " + parts[1] + " -> " + String.valueOf(client.call(parts[0], parts[1], arguments)).replace("\n", "\\n"));
            // Drains every start request this call queued; each service is created and given one
            // start command with start id 1, and the printout tells whether it went to the
            // foreground.
            for (Intent intent; (intent = android.getNextStartedService()) != null; ) {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
                System.out.println("  started " + type.getSimpleName() + ", foreground: "
                        + (shadowOf(service).getLastForegroundNotification() != null));
            }
            // Stop requests are only listed, not acted on.
            for (Intent intent; (intent = android.getNextStoppedService()) != null; ) {
                System.out.println("  stopped " + intent.getComponent().getShortClassName());
            }
        }
    }
}
