package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class TranslationGetTask implements Function0<Object> {
    public final String text;
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslationGetTask(
            String text,
            String sourceLanguage,
            String targetLanguage) {
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Object invoke() {
        // Source and target are both Strings, so swapping them compiles and silently asks for the
        // reverse translation.
        String translation = Mobile.getTranslation(text, sourceLanguage, targetLanguage);
        Intrinsics.checkNotNullExpressionValue(translation, "getTranslation(...)");
        return translation;
    }
}
