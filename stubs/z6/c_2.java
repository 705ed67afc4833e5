// Stand-in for the app SDK's App: the one app instance and its component container.
package z6;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public final Components d = new Components();

    public static c_2 b() {
        return INSTANCE;
    }

    /** Checks the app is not deleted; this one never is. */
    public void a() {
    }

    /** Makes each component once, on first request; unknown types give null. */
    public final class Components {

        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            return type.cast(made.computeIfAbsent(type, t -> t == z7.h_2.class ? new z7.h_2(c_2.this)
                    : t == s9.l_2.class ? new s9.l_2() : null));
        }
    }
}
