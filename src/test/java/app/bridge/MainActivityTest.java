/*
 * Checks the activity's startup wiring. After a full Robolectric setup, each of the five channel
 * names answers an unknown method with notImplemented, and the map holds exactly five entries, so
 * no name is missing or registered twice.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import com.lingobridge.lingobridge_next.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startRegistersFiveChannelsThatRefuseUnknownMethods() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("com.lingobridge.lingobridge_next", activity.getPackageName());
        ChannelClient client = new ChannelClient(activity);
        String[] channels = {"bridge/protocol", "bridge/translation", "bridge/audio", "bridge/diagnostics", "bridge/notifications"};
        for (String channel : channels) {
            // The channel name is the assertion message, so a failure names the channel that
            // replied otherwise.
            assertEquals(channel, "notImplemented", client.call(channel, "noSuchMethod", null).kind);
        }
        assertEquals(5, activity.channels.size());
    }
}
