package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import f2.j_2;
import f2.r_2;

import java.util.List;

/**
 * Stores the price of the first returned product in preferences under its product id.
 */
public class SkuPriceListener implements j_2.l_2 {

    public final BillingManager owner;
    public final String productId;

    public SkuPriceListener(BillingManager owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    @Override
    public void a(List<r_2> products) {
        Log.d("InAppPurchase", "onSkuDetailsResponse: Product is " + products);
        // A null or empty list writes nothing, so an earlier stored price stays.
        if (products != null && products.size() != 0) {
            double price = products.get(0).f;
            SharedPreferences.Editor editor = owner.preferences.sharedPreferences.edit();
            // The cast drops the fraction, so a price of 99.99 is stored as 99.
            editor.putInt(productId, (int) price);
            editor.apply();
        }
    }

    @Override
    public void b(String s) {
        Log.d("InAppPurchase", "onSkuDetailsError: Error is -- " + s);
    }
}
