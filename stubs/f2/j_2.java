// Stand-in for the billing library's processor and the store behind it: it owns nothing and lists no product
// unless a test fills e/f (owned purchases) or the listed products itself; a purchase flow is only recorded.
package f2;

import android.app.Activity;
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

    /** Owned in-app purchases (e) and subscriptions (f), by product id. */
    public final Map<String, p> e = new HashMap<>();
    public final Map<String, p> f = new HashMap<>();
    public final List<r_2> listed = new ArrayList<>();
    public final Client c = new Client();
    public final j_3 handler;
    public boolean connected;
    public String requestedSku;
    public int lastErrorCode;

    public j_2(Context context, String key, String merchantId, j_3 handler, boolean bindImmediately) {
        this.handler = handler;
    }

    public void l() {
        connected = true;
        new Handler(Looper.getMainLooper()).post(handler::a);
    }

    public boolean m() {
        return connected;
    }

    public void p(Activity activity, String developerPayload, String sku, String type) {
        requestedSku = sku;
    }

    public p g(String productId, Map<String, p> cache) {
        return cache.get(productId);
    }

    public void q(int code, Throwable error) {
        lastErrorCode = code;
        Log.e("iabv3", "Billing error " + code, error);
    }

    public void loadOwnedPurchases(k_2 listener) {
        if (connected) {
            listener.a();
        } else {
            listener.b();
        }
    }

    public void getProductDetails(String productId, l_2 listener) {
        List<r_2> products = new ArrayList<>(listed);
        products.removeIf(product -> !product.a.equals(productId));
        listener.a(products);
    }

    public class Client {
        public void c() {
            connected = false;
        }

        /** Consumes the owned in-app purchase with the token. */
        public void b(ConsumeParams params, i_2 listener) {
            if (!connected) {
                throw new IllegalStateException("Billing client is not connected");
            }
            listener.a(e.values().removeIf(purchase -> params.getPurchaseToken().equals(purchase.d.q)) ? 0 : 8);
        }
    }
}
