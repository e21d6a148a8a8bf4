/*
 * Stores a translated text for a source text and language pair through Mobile.putTranslation when
 * invoked. It returns that call's string and throws a Kotlin null-check exception if it yields
 * null.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class TranslationPutTask implements Function0<Object> {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String sourceText;
    public final String translatedText;

    public TranslationPutTask(
            String sourceLanguage,
            String targetLanguage,
            String sourceText,
            String translatedText) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
    }

    @Override
    public final Object invoke() {
        // Argument order matches TranslationGetTask, with the translated text added last, so the
        // same three values name the entry in both tasks.
        String putResult = Mobile.putTranslation(sourceLanguage, targetLanguage, sourceText, translatedText);
        Intrinsics.checkNotNullExpressionValue(putResult, "putTranslation(...)");
        return putResult;
    }
}
