/*
 * Sets up a j_2 client for the activity and supplies the callbacks that feed purchase state and
 * prices into PrefsHelper. The constructor builds the client with this object as an argument and
 * then calls l(). a() hands one PurchaseListener and three price listeners to the client. purchase
 * and disconnect both act only when m() returns true.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import com.app.pagalbetavideos.R;
import com.ralrevia.utils.Secrets;

import config.Constants;

import f2.j_2;

public class BillingManager implements j_2.j_3{

    public final j_2 billingClient;
    public final PrefsHelper preferences;
    public final Activity activity;

    public BillingManager(Activity activity) {
        this.activity = activity;

        preferences = new PrefsHelper(activity);

        // The key is picked by the ordinal of Constants.identifier, so reordering that enum
        // selects a different key.
        String playStoreKey = Secrets.getPlayStoreKey(Constants.identifier.ordinal());

        billingClient = new j_2(activity, playStoreKey, null, this, false);

        billingClient.l();
    }

    /** Billing is ready: load what is owned and the prices of the products. */
    @Override
    public void a() {
        billingClient.loadOwnedPurchases(new PurchaseListener(this));
        billingClient.getProductDetails("all_time_99", new SkuPriceListener(this, "all_time_99"));
        billingClient.getProductDetails("one_time_19", new SkuPriceListener(this, "one_time_19"));
        billingClient.getProductDetails("subscribe_69", new SubscriptionPriceListener(this));
    }

    /**
     * Returns the result of m(); when it is false, the not-supported message is shown and nothing
     * else happens.
     */
    public boolean purchase(String sku) {
        boolean isPurchaseable =  billingClient.m();
        if(isPurchaseable)
            billingClient.p(activity, null, sku, "inapp");
        else
            AppUtils.showMessage(activity, activity.getResources().getString(R.string.notSupportedPhone));
        return isPurchaseable;
    }

    public void disconnect() {
        if (billingClient != null && billingClient.m()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingClient.c.c();
        }
    }
}
