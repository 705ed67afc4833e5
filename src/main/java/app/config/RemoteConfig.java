package app.config;

import app.cache.ConfigValueReader;

/** Remote settings: values are fetched into one store and read from the active one. */
public class RemoteConfig {

    public final t9.e_2 fetchedStore;
    public final ConfigValueReader valueReader;

    public RemoteConfig(t9.e_2 fetchedStore, ConfigValueReader valueReader) {
        this.fetchedStore = fetchedStore;
        this.valueReader = valueReader;
    }

    /** Makes the fetched values active; false when nothing was fetched or it is already active. */
    public synchronized boolean activate() {
        t9.f fetched = fetchedStore.b();
        if (fetched == null || fetched == valueReader.activeStore.b()) {
            return false;
        }
        valueReader.activeStore.c(fetched);
        return true;
    }
}
