// Stand-in for ML Kit's LanguageIdentifier: holds a reference to the shared model until it is closed.
package z2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<f> l = new AtomicReference<>();
    public final V2.b_2 m = new V2.b_2(new V2.b_2(null));
    public final Object n = "language-id";

    /**
     * The logger and executor are dropped here, while ML Kit's identifier keeps its executor to
     * run identification work on.
     */
    public b_2(f model, Y1.c4 logger, Executor executor) {
        this.l.set(model);
    }

    /** The confidence a language must reach to be reported. */
    public static float F() {
        return 0.5f;
    }

    public void close() {
        f model = l.getAndSet(null);
        if (model != null) {
            model.b.decrementAndGet();
        }
    }
}
