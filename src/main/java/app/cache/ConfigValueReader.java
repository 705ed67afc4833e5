package app.cache;

import android.util.Log;

import org.json.JSONException;

/** Reads remote setting values from the active and the defaults store. */
public class ConfigValueReader {

    private static final String TAG = "ConfigValueReader";

    public final t9.e_2 activeStore;
    public final t9.e_2 defaultsStore;

    public ConfigValueReader(t9.e_2 activeStore, t9.e_2 defaultsStore) {
        this.activeStore = activeStore;
        this.defaultsStore = defaultsStore;
    }

    /** The key's value as a string in the store's current container, or null. */
    public static String readString(t9.e_2 store, String key) {
        t9.f container = readContainer(store);
        if (container == null) {
            return null;
        }
        try {
            return container.a.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static t9.f readContainer(t9.e_2 store) {
        return store.b();
    }

    public void notifyRead(String key, t9.f container) {
        Log.d(TAG, "Read '" + key + "' from values fetched at " + (container == null ? null : container.b));
    }

    public static void logMissing(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'");
    }
}
