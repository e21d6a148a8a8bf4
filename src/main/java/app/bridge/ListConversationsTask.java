/*
 * Fetches up to limit conversations through Mobile.listConversations when invoked and returns the
 * string, throwing a Kotlin null-check exception if that call yields null.
 */
package app.bridge;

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
        String conversations = Mobile.listConversations(limit);
        Intrinsics.checkNotNullExpressionValue(conversations, "listConversations(...)");
        return conversations;
    }
}
