/*
 * Delivers intents within the app to registered receivers, through one shared instance per
 * application context. Receivers and their filters sit in an insertion-ordered map guarded by the
 * instance lock. sendBroadcast posts a job to the main thread that copies the map and calls each
 * matching receiver in registration order.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Broadcasts inside the app: a sent intent reaches, on the main thread, each receiver whose filter matches it.
 */
public class LocalBroadcasts {
    private static LocalBroadcasts instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private LocalBroadcasts(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcasts getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, and receivers registered on the
        // old one are not carried over.
        if (instance == null || instance.context != app) {
            instance = new LocalBroadcasts(app);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering the same receiver again replaces its filter but keeps its place in the
        // delivery order.
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public void sendBroadcast(Intent intent) {
        // Posting makes delivery asynchronous even when called on the main thread, so
        // sendBroadcast returns before any receiver runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Map<BroadcastReceiver, IntentFilter> current;
                synchronized (LocalBroadcasts.this) {
                    // The copy lets a receiver register or unregister from inside onReceive
                    // without a ConcurrentModificationException; such changes apply from the next
                    // broadcast.
                    current = new LinkedHashMap<>(receivers);
                }
                for (Map.Entry<BroadcastReceiver, IntentFilter> entry : current.entrySet()) {
                    // match returns a negative code when the filter rejects the intent, so only
                    // non-negative results deliver.
                    if (entry.getValue().match(context.getContentResolver(), intent, false, "LocalBroadcasts") >= 0) {
                        entry.getKey().onReceive(context, intent);
                    }
                }
            }
        });
    }
}
