// Stand-in for the remote config SDK's FirebaseRemoteConfig: fetch reads the published values from a data file.
package com.google.firebase.remoteconfig;

import app.cache.ConfigValueReader;
import app.config.RemoteConfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig extends RemoteConfig {

    static final String PUBLISHED = "/stubdata/remote_config.json";

    public static final SuccessContinuation<ConfigContainer, Void> DROP_RESULT = container -> Tasks.forResult(null);

    /** The background executor; not final, so a test may run work inline. */
    public Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCacheClient defaultConfigsCache = valueReader.defaultsStore;
    public volatile FirebaseRemoteConfigSettings configSettings;

    public FirebaseRemoteConfig() {
        super(new ConfigCacheClient(), new ConfigValueReader(new ConfigCacheClient(), new ConfigCacheClient()));
    }

    /** Fetches into the fetched store; true when the values differ from the active ones. */
    public Task<Boolean> fetch() {
        // Unlike the SDK's fetch, which calls the backend, honours the minimum fetch interval and
        // returns Task<Void>, this reads the bundled JSON resource on every call and yields
        // whether it differs from the active values.
        return Tasks.call(executor, () -> {
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(PUBLISHED)) {
                JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                ConfigContainer active = ConfigValueReader.readContainer(valueReader.activeStore);
                fetchedStore.put(new ConfigContainer(values, new Date(), new JSONArray(), new JSONObject()));
                return active == null || !active.configsJson.toString().equals(values.toString());
            }
        });
    }

    public static class SetConfigSettingsCallable implements Callable<Void> {
        private final FirebaseRemoteConfig config;
        private final FirebaseRemoteConfigSettings settings;

        public SetConfigSettingsCallable(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
            this.config = config;
            this.settings = settings;
        }

        @Override
        public Void call() {
            config.configSettings = settings;
            return null;
        }
    }
}
