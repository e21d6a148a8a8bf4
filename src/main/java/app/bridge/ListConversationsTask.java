package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class ListConversationsTask implements B3.a_2 {
    public final int limit;

    public ListConversationsTask(
            int limit) {
        this.limit = limit;
    }

    @Override
    public final Object b() {
        int limit = this.limit;
        boolean initialized = MainActivity.initialized;
        // limit goes to listConversations unchanged, with no range check here.
        String conversations = Mobile.listConversations(limit);
        C3.h_2.d(conversations, "listConversations(...)");
        return conversations;
    }
}
