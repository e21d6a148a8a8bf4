/*
 * Looks up a translation through Mobile.getTranslation when invoked and returns the string,
 * throwing a Kotlin null-check exception if the call yields null.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class TranslationGetTask implements Function0<Object> {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String sourceText;

    public TranslationGetTask(
            String sourceLanguage,
            String targetLanguage,
            String sourceText) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceText = sourceText;
    }

    @Override
    public final Object invoke() {
        // The two language codes and the text go through exactly as stored, with no trimming or
        // validation here.
        String translation = Mobile.getTranslation(sourceLanguage, targetLanguage, sourceText);
        Intrinsics.checkNotNullExpressionValue(translation, "getTranslation(...)");
        return translation;
    }
}
