package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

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
        String conversationId = this.conversationId;
        int limit = this.limit;
        boolean initialized = MainActivity.initialized;
        // conversationId and limit are passed unchanged. Neither is checked for null or range
        // here.
        String messages = Mobile.listMessages(conversationId, limit);
        Intrinsics.checkNotNullExpressionValue(messages, "listMessages(...)");
        return messages;
    }
}
