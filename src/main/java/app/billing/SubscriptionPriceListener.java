package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import f2.j_2;
import f2.r_2;

import java.util.List;

/**
 * Stores the price of the first returned product under the fixed preferences key
 * subscriptionPrice, whatever product was requested.
 */
public class SubscriptionPriceListener implements j_2.l_2 {

    public final BillingManager owner;

    public SubscriptionPriceListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(List<r_2> products) {
        Log.d("InAppPurchase", "onSkuDetailsResponse: Product is " + products);
        // A null or empty list leaves any stored price unchanged.
        if (products != null && products.size() != 0) {
            double price = products.get(0).f;
            SharedPreferences.Editor editor = owner.preferences.sharedPreferences.edit();
            // The fraction is cut off, so 69.5 is stored as 69.
            editor.putInt("subscriptionPrice", (int) price);
            editor.apply();
        }
    }

    @Override
    public void b(String s) {
        Log.d("InAppPurchase", "onSkuDetailsError: Error is -- " + s);
    }
}
