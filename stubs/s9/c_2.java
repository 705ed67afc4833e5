// Stand-in for the remote config SDK's config: fetch reads the published values from a data file.
package s9;

import app.cache.ConfigValueReader;
import app.config.RemoteConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 extends RemoteConfig {

    static final String PUBLISHED = "/stubdata/remote_config.json";

    /** The background executor; not final, so a test may run work inline. */
    public Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    public final t9.e_2 e = valueReader.defaultsStore;
    public volatile h_2 h;

    public c_2() {
        super(new t9.e_2(), new ConfigValueReader(new t9.e_2(), new t9.e_2()));
    }

    /** Fetches into the fetched store; true when the values differ from the active ones. */
    public Task<Boolean> a() {
        return Tasks.call(b, () -> {
            try (InputStream in = c_2.class.getResourceAsStream(PUBLISHED)) {
                JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                t9.f active = ConfigValueReader.readContainer(valueReader.activeStore);
                fetchedStore.c(new t9.f(values, new Date(), new JSONArray(), new JSONObject()));
                return active == null || !active.a.toString().equals(values.toString());
            }
        });
    }
}
