package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class ListMessagesTask implements Function0<Object> {
    public final String chatId;
    public final int limit;

    public ListMessagesTask(
            String chatId,
            int limit) {
        this.chatId = chatId;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        // chatId and limit are passed unchanged. Neither is checked for null or range
        // here.
        String messages = Mobile.listMessages(chatId, limit);
        Intrinsics.checkNotNullExpressionValue(messages, "listMessages(...)");
        return messages;
    }
}
