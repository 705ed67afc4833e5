// Stand-in for the app SDK's FirebaseApp: the one app instance and its component container.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** Checks the app is not deleted; this one never is. */
    public void checkNotDeleted() {
    }

    public final class ComponentRuntime {

        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            return type.cast(made.computeIfAbsent(type, t -> t == FirebaseDatabaseComponent.class ? new FirebaseDatabaseComponent(FirebaseApp.this)
                    : t == RemoteConfigComponent.class ? new RemoteConfigComponent() : null));
        }
    }
}
