package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import mobile.Mobile;

public final class PollEventsTask implements B3.a_2 {
    public final long sinceId;
    public final int limit;

    public PollEventsTask(
            long sinceId, int limit) {
        this.sinceId = sinceId;
        this.limit = limit;
    }

    @Override
    public final Object b() {
        long sinceId = this.sinceId;
        int limit = this.limit;
        boolean initialized = MainActivity.initialized;
        // sinceId and limit are passed unchanged. Any bounds on them are left to pollEvents.
        String events = Mobile.pollEvents(sinceId, limit);
        C3.h_2.d(events, "pollEvents(...)");
        return events;
    }
}
