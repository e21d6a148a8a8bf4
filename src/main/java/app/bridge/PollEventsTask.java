/*
 * Fetches up to limit events after sinceId through Mobile.pollEvents when invoked and returns the
 * string, throwing a Kotlin null-check exception if the call yields null.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class PollEventsTask implements Function0<Object> {
    public final long sinceId;
    public final int limit;

    public PollEventsTask(
            long sinceId, int limit) {
        this.sinceId = sinceId;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        String events = Mobile.pollEvents(sinceId, limit);
        Intrinsics.checkNotNullExpressionValue(events, "pollEvents(...)");
        return events;
    }
}
