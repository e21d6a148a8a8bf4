package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class TranslationGetTask implements B3.a_2 {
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
    public final Object b() {
        String text = this.text;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        boolean initialized = MainActivity.initialized;
        // Source and target are both Strings, so swapping them compiles and silently asks for the
        // reverse translation.
        String translation = Mobile.getTranslation(text, sourceLanguage, targetLanguage);
        C3.h_2.d(translation, "getTranslation(...)");
        return translation;
    }
}
