/*
 * Keeps its own clone of a Bundle; contains treats a null key as absent.
 */
package app.util;

import android.os.Bundle;

import app.logging.Logger;

public final class SafeBundle {
    public static final Logger LOG = Logger.getInstance();

    public final Bundle bundle;

    public SafeBundle() {
        bundle = (Bundle) new Bundle().clone();
    }

    /**
     * A null bundle throws NullPointerException at clone.
     */
    public SafeBundle(final Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

    public boolean contains(final String key) {
        return key != null && bundle.containsKey(key);
    }
}
