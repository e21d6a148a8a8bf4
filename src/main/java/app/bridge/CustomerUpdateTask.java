/*
 * Sends one customer record to Mobile.updateCustomer when invoked and returns the string that call
 * gives back. The chat id, category, note and preferred language, plus the four flags, are fixed
 * when the task is built. invoke() passes them on unchanged.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class CustomerUpdateTask implements Function0<Object> {
    public final String chatId;
    public final String category;
    public final String note;
    public final String preferredLanguage;
    public final boolean starred;
    public final boolean pinned;
    public final boolean archived;
    public final boolean autoTranslate;

    public CustomerUpdateTask(
            String chatId,
            String category,
            String note,
            String preferredLanguage,
            boolean starred,
            boolean pinned,
            boolean archived,
            boolean autoTranslate) {
        this.chatId = chatId;
        this.category = category;
        this.note = note;
        this.preferredLanguage = preferredLanguage;
        this.starred = starred;
        this.pinned = pinned;
        this.archived = archived;
        this.autoTranslate = autoTranslate;
    }

    @Override
    public final Object invoke() {
        // Arguments are passed in the same order as the constructor takes them. Swapping two of
        // the four booleans here would quietly store the wrong flag, since the types cannot catch
        // it.
        String updateResult = Mobile.updateCustomer(chatId, category, note, preferredLanguage, starred, pinned, archived, autoTranslate);
        // A null return from the native call fails here with a Kotlin null-check exception, so
        // callers never see null.
        Intrinsics.checkNotNullExpressionValue(updateResult, "updateCustomer(...)");
        return updateResult;
    }
}
