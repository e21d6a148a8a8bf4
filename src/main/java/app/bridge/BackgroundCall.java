/*
 * Wraps one bridge call for MainActivity.worker. run executes the task on that thread and posts
 * exactly one reply back to the main thread: either the task's value through result.c, or a
 * ProtocolFailureRunnable when the task throws.
 */
package app.bridge;

import com.lingobridge.lingobridge_next.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runs a task off the main thread and replies its value on the main thread. A throw replies
 * PROTOCOL_CORE_FAILED, after a bridge_call_failed diagnostics line when report is true.
 */
public final class BackgroundCall implements Runnable {
    public final Function0<Object> task;
    public final MainActivity activity;
    public final boolean report;
    public final d3.m_2 result;

    public BackgroundCall(Function0<Object> task, MainActivity activity, boolean report, d3.m_2 result) {
        this.task = task;
        this.activity = activity;
        this.report = report;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            Object value = task.invoke();
            // value is captured in the lambda so the reply is made on the main thread, not on the
            // worker that computed it.
            activity.runOnUiThread(() -> result.c(value));
        } catch (Exception e) {
            if (report) {
                EventReporter.report(activity, "bridge_call_failed", e.getClass().getSimpleName(), 8);
            }
            activity.runOnUiThread(new ProtocolFailureRunnable(result, 1));
        }
    }
}
