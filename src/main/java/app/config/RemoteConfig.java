/*
 * Promotes the fetched config container to active by putting it into the reader's activeStore.
 */
package app.config;

import app.cache.ConfigValueReader;

import com.google.firebase.remoteconfig.ConfigCacheClient;
import com.google.firebase.remoteconfig.ConfigContainer;

public class RemoteConfig {

    public final ConfigCacheClient fetchedStore;
    public final ConfigValueReader valueReader;

    public RemoteConfig(ConfigCacheClient fetchedStore, ConfigValueReader valueReader) {
        this.fetchedStore = fetchedStore;
        this.valueReader = valueReader;
    }

    /** Makes the fetched values active; false when nothing was fetched or it is already active. */
    public synchronized boolean activate() {
        // Runs under the instance lock, so two calls cannot both pass the check below and put the
        // same container.
        ConfigContainer fetched = fetchedStore.getBlocking();
        // The check compares by reference, so a different container holding the same values still
        // becomes active.
        if (fetched == null || fetched == valueReader.activeStore.getBlocking()) {
            return false;
        }
        valueReader.activeStore.put(fetched);
        return true;
    }
}
