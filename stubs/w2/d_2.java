// Stand-in for ML Kit's RemoteModelManager for translate models: keeps the downloaded set for the process.
package w2;

import java.util.HashSet;

public final class d_2 {
    private final HashSet<A2.b_2> downloaded = new HashSet<>();

    public synchronized d2.m_2 a() {
        d2.m_2 task = new d2.m_2();
        task.setResult(new HashSet<>(downloaded));
        return task;
    }

    /**
     * The task completes at once and only records the model, whereas ML Kit's manager fetches the
     * model in the background and completes later.
     */
    public d2.m_2 download(A2.b_2 model) {
        return change(model, true);
    }

    public d2.m_2 delete(A2.b_2 model) {
        return change(model, false);
    }

    public synchronized boolean isDownloaded(String language) {
        return downloaded.contains(new A2.b_2(language));
    }

    private synchronized d2.m_2 change(A2.b_2 model, boolean download) {
        d2.m_2 task = new d2.m_2();
        if (!B2.b_2.isSupported(model.c)) {
            task.setException(new IllegalArgumentException("Unsupported language: " + model.c));
        } else {
            if (download) {
                downloaded.add(model);
            } else {
                downloaded.remove(model);
            }
            task.setResult(null);
        }
        return task;
    }
}
