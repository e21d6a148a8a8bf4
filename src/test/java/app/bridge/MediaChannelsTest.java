/*
 * Covers the audio, diagnostics and notification channels through ChannelClient, on a freshly set
 * up activity for each test. Audio tests steer Robolectric's fake MediaPlayer through
 * ShadowMediaPlayer: a media info provider sets the clip duration, and addException makes a chosen
 * path fail to load. Audio replies are maps carrying path, playing and durationMs, as the keys
 * read here show.
 */
package app.bridge;

import static app.bridge.ChannelClient.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lingobridge.lingobridge_next.MainActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaChannelsTest {
    private MainActivity activity;
    private ChannelClient client;

    @Before
    public void start() {
        // Each test gets a new activity, so players and channel handlers never carry over between
        // tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        client = new ChannelClient(activity);
    }

    private Map audio(String method, Object... pairs) throws Exception {
        // Returns only the success value, cast to Map; an error reply gives null here.
        return (Map) client.call("bridge/audio", method, args(pairs)).value;
    }

    @Test
    public void playPauseResumeStopAndFinish() throws Exception {
        // 2000 ms clips let the completion check below finish within its 3 s idle.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String path = File.createTempFile("voice", ".ogg").getPath();
        Map playing = audio("play", "path", path);
        assertEquals(path, playing.get("path"));
        assertEquals(true, playing.get("playing"));
        assertEquals(2000, playing.get("durationMs"));
        assertEquals(false, audio("pause").get("playing"));
        // The instance is kept before resuming so the test can check that play on the same path
        // after pause reuses it rather than creating another.
        android.media.MediaPlayer player = activity.mediaPlayer;
        assertEquals(true, audio("play", "path", path).get("playing"));
        assertTrue(player == activity.mediaPlayer);
        // stop replies with a null value, and afterwards state reports no path.
        assertNull(client.call("bridge/audio", "stop", null).value);
        assertNull(audio("state").get("path"));
        audio("play", "path", path);
        // Advancing the main looper 3 s passes the end of the 2000 ms clip, so completion runs and
        // the state is expected to clear just as after stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Map finished = audio("state");
        assertNull(finished.get("path"));
        assertEquals(false, finished.get("playing"));
    }

    @Test
    public void missingFileIsNotPlayed() throws Exception {
        assertEquals("AUDIO_NOT_FOUND", client.call("bridge/audio", "play", args("path", "/no/such.ogg")).code);
        // A call with no arguments at all is treated like a missing file.
        assertEquals("AUDIO_NOT_FOUND", client.call("bridge/audio", "play", null).code);
    }

    @Test
    public void unplayableFileReleasesTheNewPlayer() throws Exception {
        String path = File.createTempFile("corrupt", ".ogg").getPath();
        // setDataSource on this path throws the IOException; the create listener captures the
        // shadow of the player made for this call so its state can be checked after the error.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new IOException("corrupt"));
        ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = shadow);
        assertEquals("AUDIO_PLAY_FAILED", client.call("bridge/audio", "play", args("path", path)).code);
        // END is the state after release(), so the failed player is expected to be released, not
        // left open.
        assertEquals(ShadowMediaPlayer.State.END, created[0].getState());
    }

    @Test
    public void diagnosticsAreReadAndCleared() throws Exception {
        // A fresh activity has no diagnostics yet, which reads as the empty string.
        assertEquals("", client.call("bridge/diagnostics", "read", null).value);
        EventReporter.report(activity, "media_send_ok", "AUDIO/OGG", 8);
        String line = (String) client.call("bridge/diagnostics", "read", null).value;
        // The regex pins the key order at, event, code and the escaped slash: Android's JSONObject
        // writes AUDIO/OGG as AUDIO\/OGG, which the Java string spells with four backslashes.
        assertTrue(line, line.matches("\\{\"at\":\\d+,\"event\":\"media_send_ok\",\"code\":\"AUDIO\\\\/OGG\"}\n"));
        assertNull(client.call("bridge/diagnostics", "clear", null).value);
        assertEquals("", client.call("bridge/diagnostics", "read", null).value);
    }

    @Test
    public void notificationStatusFollowsTheSystemSetting() throws Exception {
        assertEquals("authorized", client.call("bridge/notifications", "status", null).value);
        // Turning notifications off in the shadow NotificationManager flips the reply from
        // authorized to denied.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertEquals("denied", client.call("bridge/notifications", "status", null).value);
    }

    @Test
    public void openSettingsShowsTheAppNotificationPage() throws Exception {
        assertEquals(Boolean.TRUE, client.call("bridge/notifications", "openSettings", null).value);
        // Robolectric records the started intent instead of opening the settings page, so its
        // action can be read back.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
