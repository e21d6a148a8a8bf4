package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class ListMessagesTask implements B3.a_2 {
    public final String conversationId;
    public final int limit;

    public ListMessagesTask(
            String conversationId,
            int limit) {
        this.conversationId = conversationId;
        this.limit = limit;
    }

    @Override
    public final Object b() {
        String conversationId = this.conversationId;
        int limit = this.limit;
        boolean initialized = MainActivity.initialized;
        // conversationId and limit are passed unchanged. Neither is checked for null or range
        // here.
        String messages = Mobile.listMessages(conversationId, limit);
        C3.h_2.d(messages, "listMessages(...)");
        return messages;
    }
}
