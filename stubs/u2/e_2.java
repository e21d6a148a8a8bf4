// Stand-in for ML Kit's model manager registration: a maps a model class to its manager's provider.
package u2;

import java.util.Map;

public final class e_2 {
    public final Map<Class<?>, q2.a_2> a;

    public e_2(Map<Class<?>, q2.a_2> a) {
        this.a = a;
    }
}
