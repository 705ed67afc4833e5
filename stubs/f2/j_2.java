// Stands in for the billing library's processor (obfuscated f2.j_2) and the store behind it.
package f2;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.ConsumeParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 {

    /** Billing is ready. */
    public interface j_3 {
        void a();
    }

    /** Owned purchases loaded (a) or not (b). */
    public interface k_2 {
        void a();

        void b();
    }

    /** Product details loaded (a) or not (b). */
    public interface l_2 {
        void a(List<r_2> products);

        void b(String error);
    }

    // The store's side. Statics outlive a test under Robolectric, so it belongs to the current
    // application and starts over with a new one: nothing is owned or listed unless a test says so.
    private static Application storeApp;
    private static final Map<String, p> ownedInApp = new HashMap<>(), ownedSubs = new HashMap<>();
    private static final Map<String, r_2> listedInApp = new HashMap<>(), listedSubs = new HashMap<>();

    /** Caches of owned in-app purchases (e) and subscriptions (f), by product id. */
    public final Map<String, p> e = new HashMap<>(), f = new HashMap<>();
    public final Client c = new Client();
    /** The last purchase flow asked for, null when none. */
    public String requestedSku, requestedType;
    /** The last billing error code, 0 when none. */
    public int lastErrorCode;
    private final j_3 handler;
    private boolean connected;

    public j_2(Context context, String key, String merchantId, j_3 handler, boolean unused) {
        this.handler = handler;
    }

    private static void sync() {
        Application current = ActivityThread.currentApplication();
        if (current != storeApp) {
            storeApp = current;
            ownedInApp.clear();
            ownedSubs.clear();
            listedInApp.clear();
            listedSubs.clear();
        }
    }

    /** Test hook: the store reports this purchase as owned. */
    public static void own(String productId, boolean subscription, p purchase) {
        sync();
        (subscription ? ownedSubs : ownedInApp).put(productId, purchase);
    }

    /** Test hook: the store lists this product at this price. */
    public static void list(String productId, boolean subscription, double price) {
        sync();
        (subscription ? listedSubs : listedInApp).put(productId, new r_2(productId, price));
    }

    /** Connects, then tells the handler on the main thread that billing is ready. */
    public void l() {
        connected = true;
        new Handler(Looper.getMainLooper()).post(handler::a);
    }

    /** Connected? */
    public boolean m() {
        return connected;
    }

    /** Asks for a purchase flow. The store sells nothing, so the request is only recorded. */
    public void p(Activity activity, String developerPayload, String sku, String type) {
        requestedSku = sku;
        requestedType = type;
    }

    /** The purchase of the product in the cache, or null. */
    public p g(String productId, Map<String, p> cache) {
        return cache.get(productId);
    }

    /** Reports a billing error. */
    public void q(int code, Throwable error) {
        lastErrorCode = code;
        Log.e("iabv3", "Billing error " + code, error);
    }

    /** Loads the owned purchases into e and f, then tells the listener. */
    public void n(k_2 listener) {
        if (!connected) {
            listener.b();
            return;
        }
        sync();
        e.clear();
        e.putAll(ownedInApp);
        f.clear();
        f.putAll(ownedSubs);
        listener.a();
    }

    /** Fetches the details of an in-app product. */
    public void h(String sku, l_2 listener) {
        details(sku, false, listener);
    }

    /** Fetches the details of a subscription. */
    public void i(String sku, l_2 listener) {
        details(sku, true, listener);
    }

    private void details(String sku, boolean subscription, l_2 listener) {
        if (!connected) {
            listener.b("Not connected");
            return;
        }
        sync();
        List<r_2> products = new ArrayList<>();
        r_2 product = (subscription ? listedSubs : listedInApp).get(sku);
        if (product != null) {
            products.add(product);
        }
        listener.a(products);
    }

    /** The connection to the store. */
    public class Client {

        /** Ends the connection. */
        public void c() {
            connected = false;
        }

        /** Consumes the owned in-app purchase with the token. */
        public void b(ConsumeParams params, i_2 listener) {
            if (!connected) {
                throw new IllegalStateException("Billing client is not connected");
            }
            sync();
            String token = params.getPurchaseToken();
            boolean owned = ownedInApp.values().removeIf(x -> token.equals(x.d.q));
            owned |= e.values().removeIf(x -> token.equals(x.d.q));
            listener.a(owned ? 0 : 8);
        }
    }
}
