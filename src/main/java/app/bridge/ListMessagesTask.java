package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class ListMessagesTask implements Function0<Object> {
    public final String conversationId;
    public final int limit;

    public ListMessagesTask(
            String conversationId,
            int limit) {
        this.conversationId = conversationId;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        // conversationId and limit are passed unchanged. Neither is checked for null or range
        // here.
        String messages = Mobile.listMessages(conversationId, limit);
        Intrinsics.checkNotNullExpressionValue(messages, "listMessages(...)");
        return messages;
    }
}
