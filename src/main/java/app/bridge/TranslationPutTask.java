package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class TranslationPutTask implements Function0<Object> {
    public final String text;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String translation;

    public TranslationPutTask(
            String text,
            String sourceLanguage,
            String targetLanguage,
            String translation) {
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.translation = translation;
    }

    @Override
    public final Object invoke() {
        // The order must match putTranslation. Swapping the languages or the texts compiles and
        // stores the translation under the wrong key.
        String putResult = Mobile.putTranslation(text, sourceLanguage, targetLanguage, translation);
        Intrinsics.checkNotNullExpressionValue(putResult, "putTranslation(...)");
        return putResult;
    }
}
