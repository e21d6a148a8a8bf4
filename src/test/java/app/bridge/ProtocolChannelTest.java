/*
 * Drives the protocol channel end to end through ChannelClient, with the activity launched
 * carrying notificationTarget chat-7. Most replies are JSON text parsed by object or array. A
 * refused request comes back as a success whose JSON holds errorCode, not as a channel error.
 * Tests cover messaging, customer fields, the translation store, media transfer with its
 * diagnostics lines, phone pairing with its keep-alive service, notification targets, and the
 * failure path of MainActivity.runBridgeCall.
 */
package app.bridge;

import android.content.Intent;

import com.lingobridge.lingobridge_next.MainActivity;
import com.lingobridge.lingobridge_next.PairingKeepAliveService;

import java.io.File;
import java.nio.file.Files;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static app.bridge.ChannelClient.args;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProtocolChannelTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ChannelClient client;

    @Before
    public void start() {
        // setup runs the full create, start and resume sequence; the controller is kept so a test
        // can deliver a new intent later.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("notificationTarget", "chat-7")).setup();
        activity = controller.get();
        client = new ChannelClient(activity);
    }

    private JSONObject object(String method, Object... pairs) throws Exception {
        // The success value must be JSON text; a channel error leaves value null, and building the
        // JSONObject then fails.
        return new JSONObject((String) client.call("bridge/protocol", method, args(pairs)).value);
    }

    private JSONArray array(String method, Object... pairs) throws Exception {
        return new JSONArray((String) client.call("bridge/protocol", method, args(pairs)).value);
    }

    private String diagnostics() throws Exception {
        return (String) client.call("bridge/diagnostics", "read", null).value;
    }

    @Test
    public void sentTextShowsInConversationsMessagesAndEvents() throws Exception {
        long lastEvent = 0;
        // The newest event id is found first so the test holds whether or not earlier events
        // exist; limit 1000 is expected to cover them all.
        JSONArray earlier = array("pollEvents", "after", 0, "limit", 1000);
        if (earlier.length() > 0) {
            lastEvent = earlier.getJSONObject(earlier.length() - 1).getLong("id");
        }
        String messageId = object("sendText", "chatId", "text-chat", "text", "Good morning").getString("messageId");
        // limit 1 is expected to return the chat just written, so the newest conversation comes
        // first.
        JSONObject conversation = array("listConversations", "limit", 1).getJSONObject(0);
        assertEquals("text-chat", conversation.getString("chatId"));
        assertEquals("Good morning", conversation.getString("lastMessage"));
        JSONArray messages = array("listMessages", "chatId", "text-chat");
        assertEquals(messageId, messages.getJSONObject(messages.length() - 1).getString("messageId"));
        JSONArray events = array("pollEvents", "after", lastEvent);
        // Exactly one new event with the next id is expected: if the last id was 12, the new one
        // must be 13, so ids have no gaps.
        assertEquals(1, events.length());
        assertEquals(messageId, events.getJSONObject(0).getString("messageId"));
        assertEquals(lastEvent + 1, events.getJSONObject(0).getLong("id"));
    }

    @Test
    public void blankTextIsRefused() throws Exception {
        // Two spaces count as empty text, and the refusal arrives as errorCode in the JSON.
        assertEquals("EMPTY_TEXT", object("sendText", "chatId", "text-chat", "text", "  ").getString("errorCode"));
    }

    @Test
    public void customerFieldsComeBackInConversations() throws Exception {
        // The chat is created by sending first, because updateCustomer refuses a chat id never
        // used, as the CHAT_NOT_FOUND check below shows.
        object("sendText", "chatId", "customer-chat", "text", "Hello");
        assertTrue(object("updateCustomer", "chatId", "customer-chat", "category", "vip", "note", "mornings",
                "starred", true, "autoTranslate", true).getBoolean("ok"));
        JSONObject conversation = array("listConversations").getJSONObject(0);
        assertEquals("vip", conversation.getString("category"));
        assertEquals("mornings", conversation.getString("note"));
        // preferredLanguage is not among the fields sent yet is expected to be en, and pinned is
        // expected to be false since it was never set.
        assertEquals("en", conversation.getString("preferredLanguage"));
        assertTrue(conversation.getBoolean("starred"));
        assertFalse(conversation.getBoolean("pinned"));
        assertTrue(conversation.getBoolean("autoTranslate"));
        assertEquals("CHAT_NOT_FOUND", object("updateCustomer", "chatId", "nobody").getString("errorCode"));
    }

    @Test
    public void storedTranslationIsFound() throws Exception {
        assertFalse(object("getTranslation", "sourceLanguage", "en", "targetLanguage", "zh", "sourceText", "Thanks").getBoolean("found"));
        object("putTranslation", "sourceLanguage", "en", "targetLanguage", "zh", "sourceText", "Thanks", "translatedText", "谢谢");
        JSONObject found = object("getTranslation", "sourceLanguage", "en", "targetLanguage", "zh", "sourceText", "Thanks");
        assertEquals("谢谢", found.getString("translatedText"));
        // Entries are keyed by direction: the same text from zh to en is not found after storing
        // en to zh.
        assertFalse(object("getTranslation", "sourceLanguage", "zh", "targetLanguage", "en", "sourceText", "Thanks").getBoolean("found"));
    }

    @Test
    public void sentMediaDownloadsWithTheSameBytesAndIsLogged() throws Exception {
        File file = File.createTempFile("voice", ".ogg");
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        JSONObject sent = object("sendMedia", "chatId", "media-chat", "path", file.getPath(), "kind", "voice", "mimeType", "audio/ogg");
        JSONObject downloaded = object("downloadMedia", "chatId", "media-chat", "messageId", sent.getString("messageId"));
        // The download path holds a copy with exactly the four bytes that were sent.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(new File(downloaded.getString("path")).toPath()));
        assertTrue(diagnostics().contains("\"event\":\"media_send_ok\""));
        // Both outcomes leave a diagnostics line, and the failure line carries the error code as
        // its code field.
        assertEquals("MEDIA_NOT_FOUND", object("sendMedia", "chatId", "media-chat", "path", "/no/such/file").getString("errorCode"));
        assertTrue(diagnostics().contains("\"event\":\"media_send_failed\",\"code\":\"MEDIA_NOT_FOUND\""));
    }

    @Test
    public void pairingRunsTheKeepAliveServiceUntilCancelled() throws Exception {
        ShadowApplication android = shadowOf(RuntimeEnvironment.getApplication());
        // The code is expected as two groups of four capital letters or digits, such as AB12-CD34.
        String code = object("startPhonePairing", "phone", "+86 138-0000-0000").getString("code");
        assertTrue(code, code.matches("[A-Z0-9]{4}-[A-Z0-9]{4}"));
        Intent started = android.getNextStartedService();
        assertEquals(PairingKeepAliveService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startService, so the test creates the service and sends one
        // start command itself to see it go to the foreground.
        PairingKeepAliveService service = Robolectric.buildService(PairingKeepAliveService.class, started).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        assertEquals("pairing", object("status").getString("state"));
        // The refresh phone is written without spaces or dashes, unlike the start call, and is
        // still accepted while pairing is on.
        assertTrue(object("refreshPhonePairing", "phone", "+8613800000000").has("code"));
        ChannelClient.Reply cancelled = client.call("bridge/protocol", "cancelPairing", null);
        assertEquals("success", cancelled.kind);
        assertNull(cancelled.value);
        // The stop is checked through Robolectric's record of stopService calls.
        assertEquals(PairingKeepAliveService.class.getName(), android.getNextStoppedService().getComponent().getClassName());
        assertEquals("disconnected", object("status").getString("state"));
        assertEquals("NOT_PAIRING", object("refreshPhonePairing", "phone", "+8613800000000").getString("errorCode"));
    }

    @Test
    public void shortPhoneIsRefused() throws Exception {
        assertEquals("INVALID_PHONE", object("startPhonePairing", "phone", "123").getString("errorCode"));
    }

    @Test
    public void notificationTargetIsHandedOutOnce() throws Exception {
        assertEquals("chat-7", client.call("bridge/protocol", "consumeNotificationTarget", null).value);
        // Consuming clears the target, so a second call gets null until onNewIntent brings chat-8.
        assertNull(client.call("bridge/protocol", "consumeNotificationTarget", null).value);
        controller.newIntent(new Intent().putExtra("notificationTarget", "chat-8"));
        assertEquals("chat-8", client.call("bridge/protocol", "consumeNotificationTarget", null).value);
    }

    @Test
    public void oggOpusIsSupportedAtSdk35() throws Exception {
        // This reply is a Boolean, not JSON text.
        assertEquals(Boolean.TRUE, client.call("bridge/protocol", "supportsOggOpus", null).value);
    }

    @Test
    public void failedSessionCallRepliesCoreFailureAndIsLoggedWhenAsked() throws Exception {
        Function0<Object> failing = () -> {
            throw new IllegalStateException("core down");
        };
        ChannelClient.Reply quiet = new ChannelClient.Reply();
        // Flags 4: 4 & 2 is 0, so the failure is replied but no diagnostics line is written, and
        // the file stays empty.
        MainActivity.runBridgeCall(activity, quiet, failing, 4);
        // await is called directly because runBridgeCall bypasses the channels; the reply is
        // posted from the worker thread.
        assertEquals("PROTOCOL_CORE_FAILED", ChannelClient.await(quiet).code);
        assertEquals("", diagnostics());
        ChannelClient.Reply reported = new ChannelClient.Reply();
        // Flags 6: 6 & 2 is 2, so the failure also logs bridge_call_failed with the exception's
        // simple class name as its code.
        MainActivity.runBridgeCall(activity, reported, failing, 6);
        assertEquals("PROTOCOL_CORE_FAILED", ChannelClient.await(reported).code);
        assertTrue(diagnostics().contains("\"event\":\"bridge_call_failed\",\"code\":\"IllegalStateException\""));
    }
}
