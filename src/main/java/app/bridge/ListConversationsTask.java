package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class ListConversationsTask implements Function0<Object> {
    public final int limit;

    public ListConversationsTask(
            int limit) {
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        int limit = this.limit;
        boolean initialized = MainActivity.initialized;
        // limit goes to listConversations unchanged, with no range check here.
        String conversations = Mobile.listConversations(limit);
        Intrinsics.checkNotNullExpressionValue(conversations, "listConversations(...)");
        return conversations;
    }
}
