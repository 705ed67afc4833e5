/*
 * Reads string values out of cached remote config containers and logs reads and missing keys. It
 * holds the active and defaults stores for RemoteConfig, while readString works on whichever store
 * it is given.
 */
package app.cache;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigCacheClient;
import com.google.firebase.remoteconfig.ConfigContainer;

import org.json.JSONException;

public class ConfigValueReader {

    private static final String TAG = "ConfigValueReader";

    public final ConfigCacheClient activeStore;
    public final ConfigCacheClient defaultsStore;

    public ConfigValueReader(ConfigCacheClient activeStore, ConfigCacheClient defaultsStore) {
        this.activeStore = activeStore;
        this.defaultsStore = defaultsStore;
    }

    public static String readString(ConfigCacheClient store, String key) {
        ConfigContainer container = readContainer(store);
        // No container yet means no values, reported as null just like a missing key.
        if (container == null) {
            return null;
        }
        try {
            return container.configsJson.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ConfigContainer readContainer(ConfigCacheClient store) {
        return store.getBlocking();
    }

    public void notifyRead(String key, ConfigContainer container) {
        // A null container logs the word null as the fetch time.
        Log.d(TAG, "Read '" + key + "' from values fetched at " + (container == null ? null : container.fetchTime));
    }

    public static void logMissing(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'");
    }
}
