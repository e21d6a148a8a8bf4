/*
 * Drives the "bridge/translation" method channel of a Robolectric-built MainActivity through
 * ChannelClient, then checks each reply's kind, value, error code or message. The tests cover
 * downloading, listing and deleting language models, and model changes that fail. They also cover
 * translation that needs both the source and target models, automatic source identification, blank
 * text and unsupported languages. Tests that translate first download or delete the models they
 * need.
 */
package app.bridge;

import static app.bridge.ChannelClient.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lingobridge.lingobridge_next.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationChannelTest {
    private ChannelClient client;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so whatever it registers
        // there is in place before the first call.
        client = new ChannelClient(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * The pairs alternate key and value, as in "language", "fr", and args turns them into the
     * argument map the channel receives.
     */
    private ChannelClient.Reply call(String method, Object... pairs) throws Exception {
        return client.call("bridge/translation", method, args(pairs));
    }

    private List models() throws Exception {
        return (List) call("listTranslationModels").value;
    }

    @Test
    public void modelsAreDownloadedListedAndDeleted() throws Exception {
        ChannelClient.Reply downloaded = call("downloadTranslationModel", "language", "fr");
        // A successful download replies with kind "success" and no value.
        assertEquals("success", downloaded.kind);
        assertNull(downloaded.value);
        call("downloadTranslationModel", "language", "zh");
        // List equality is ordered, so the listing must give fr before zh.
        assertEquals(List.of("fr", "zh"), models());
        call("deleteTranslationModel", "language", "fr");
        assertEquals(List.of("zh"), models());
    }

    @Test
    public void unsupportedModelChangeFails() throws Exception {
        // An empty language code makes the download fail with MODEL_CHANGE_FAILED instead of
        // succeeding.
        assertEquals("MODEL_CHANGE_FAILED", call("downloadTranslationModel", "language", "").code);
        ChannelClient.Reply deleted = call("deleteTranslationModel", "language", "xx");
        // Deleting the model of an unknown code also fails, and this time the error message is
        // checked.
        assertEquals("语言包删除失败", deleted.message);
    }

    @Test
    public void givenSourceTranslatesOnceBothModelsAreDownloaded() throws Exception {
        call("deleteTranslationModel", "language", "fr");
        call("downloadTranslationModel", "language", "zh");
        // Only zh is present, so the fr model is missing and translation fails; the region in
        // fr-FR is not what blocks it, since the same pair succeeds once fr is downloaded.
        assertEquals("TRANSLATION_FAILED", call("translateOnDevice", "text", "Bonjour", "sourceLanguage", "fr-FR", "targetLanguage", "zh-CN").code);
        call("downloadTranslationModel", "language", "fr");
        // "FR_fr", with an underscore and the case reversed, still resolves to fr; the "[zh] "
        // prefix is what the translator gives for a downloaded pair.
        assertEquals("[zh] Bonjour", call("translateOnDevice", "text", "Bonjour", "sourceLanguage", "FR_fr", "targetLanguage", "zh-CN").value);
        // When source and target are the same language, the text comes back unchanged.
        assertEquals("Bonjour", call("translateOnDevice", "text", "Bonjour", "sourceLanguage", "fr", "targetLanguage", "fr").value);
    }

    @Test
    public void autoSourceIsIdentifiedFirst() throws Exception {
        call("downloadTranslationModel", "language", "fr");
        call("downloadTranslationModel", "language", "zh");
        String french = "Je voudrais réserver une table pour deux personnes ce soir, près de la fenêtre.";
        // With no sourceLanguage the source is identified from the text, and a full French
        // sentence gives identification enough to settle on fr.
        assertEquals("[zh] " + french, call("translateOnDevice", "text", french, "targetLanguage", "zh").value);
        // Digits alone cannot be identified, and "AUTO" in upper case still asks for
        // identification, so the reply is the unsupported-source error.
        ChannelClient.Reply unknown = call("translateOnDevice", "text", "12345 67890", "sourceLanguage", "AUTO", "targetLanguage", "zh");
        assertEquals("UNSUPPORTED_LANGUAGE", unknown.code);
        assertEquals("暂不支持源语言", unknown.message);
    }

    @Test
    public void blankTextIsRepliedAsIs() throws Exception {
        // Blank text comes back as it is even with the unsupported target xx, so the blank check
        // runs before any language check.
        assertEquals("  ", call("translateOnDevice", "text", "  ", "targetLanguage", "xx").value);
    }

    @Test
    public void unsupportedLanguagesAreRefused() throws Exception {
        ChannelClient.Reply target = call("translateOnDevice", "text", "Bonjour", "sourceLanguage", "fr", "targetLanguage", "xx");
        assertEquals("UNSUPPORTED_LANGUAGE", target.code);
        assertEquals("暂不支持目标语言", target.message);
        // "und" is refused as a source, with the source message rather than the target one.
        ChannelClient.Reply source = call("translateOnDevice", "text", "Bonjour", "sourceLanguage", "und", "targetLanguage", "zh");
        assertEquals("暂不支持源语言", source.message);
    }
}
