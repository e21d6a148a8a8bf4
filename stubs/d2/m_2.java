// Stand-in for Play services' Task and its completion source: completes once and hands the outcome to its listeners.
package d2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class m_2 {
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public static m_2 call(Executor executor, Callable<?> work) {
        m_2 task = new m_2();
        executor.execute(() -> {
            try {
                task.setResult(work.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public synchronized boolean i() {
        return complete && failure == null;
    }

    /**
     * Gives null while the task is pending or after a failure, where Play services' getResult
     * throws IllegalStateException or RuntimeExecutionException.
     */
    public synchronized Object g() {
        return result;
    }

    public m_2 d(Executor executor, e_2 listener) {
        return whenComplete(() -> {
            if (failure == null) {
                executor.execute(() -> listener.b(result));
            }
        });
    }

    public m_2 b(d_2 listener) {
        return whenComplete(() -> {
            if (failure != null) {
                h_2.a.execute(() -> listener.C(failure));
            }
        });
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private m_2 whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    /**
     * A second completion overwrites the outcome here, while Play services' TaskCompletionSource
     * throws when a task that is already complete is set again.
     */
    private void finish(Object value, Exception e) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            result = value;
            failure = e;
            complete = true;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
