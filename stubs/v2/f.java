// Stand-in for ML Kit's context: one instance of each component (model management, language identification).
package v2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f {
    private static f instance;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private f() {
        w2.d_2 translateModels = new w2.d_2();
        components.put(u2.e_2.class, new u2.e_2(Map.of(A2.b_2.class, () -> translateModels)));
        ExecutorService background = Executors.newSingleThreadExecutor();
        components.put(z2.a_2.class, new z2.a_2(new Y1.c4(new d2.m_2(), "language-id"), new z2.f(), new d_2(() -> background)));
    }

    /**
     * The instance is built on first call, while ML Kit's context throws here until it has been
     * initialized with an Android context.
     */
    public static synchronized f c() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public Object a(Class<?> component) {
        return components.get(component);
    }
}
