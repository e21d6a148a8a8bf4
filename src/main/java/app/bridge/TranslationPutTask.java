package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class TranslationPutTask implements B3.a_2 {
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
    public final Object b() {
        String text = this.text;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        String translation = this.translation;
        boolean initialized = MainActivity.initialized;
        // The order must match putTranslation. Swapping the languages or the texts compiles and
        // stores the translation under the wrong key.
        String putResult = Mobile.putTranslation(text, sourceLanguage, targetLanguage, translation);
        C3.h_2.d(putResult, "putTranslation(...)");
        return putResult;
    }
}
