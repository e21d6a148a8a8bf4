/*
 * Finishes an auto-detect translation. Once the identified tag arrives, it maps the tag to a
 * translate code and either replies an error itself or hands the work to
 * MainActivity.translateText, which replies on its own. The identifier is closed first on every
 * path.
 */
package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the identified language of text, closes the identifier and translates text from that
 * language to targetCode, or replies UNSUPPORTED_LANGUAGE when it has no translate code.
 */
public final class IdentifiedLanguageCallback implements Function1<Object, Object> {
    public final z2.b_2 identifier;
    public final MainActivity activity;
    public final d3.m_2 result;
    public final String text;
    public final String targetCode;

    public IdentifiedLanguageCallback(z2.b_2 identifier, MainActivity activity, d3.m_2 result, String text, String targetCode) {
        this.identifier = identifier;
        this.activity = activity;
        this.result = result;
        this.text = text;
        this.targetCode = targetCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Closed before anything else so it is released even when the language turns out to be
        // unsupported.
        identifier.close();
        // obj is cast to String; a tag such as zh-Hant gives zh, and an unsupported language gives
        // null.
        String sourceCode = MainActivity.toTranslateLanguage((String) obj);
        if (sourceCode == null) {
            result.b("UNSUPPORTED_LANGUAGE", "暂不支持源语言", null);
        } else {
            MainActivity.translateText(text, sourceCode, targetCode, result);
        }
        // Kotlin's Function1 needs a return value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
