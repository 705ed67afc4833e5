/*
 * Turns the owned products into the single showAds flag in PrefsHelper. a() checks all_time_99
 * first, then subscribe_69, then one_time_19, and the first one found decides the flag; b() turns
 * ads on.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ConsumeParams;

import f2.i_2;
import f2.j_2;
import f2.p;

import java.util.Calendar;
import java.util.Date;

public class PurchaseListener implements j_2.k_2 {

    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        p tempActiveProduct = manager.billingClient.g("all_time_99", manager.billingClient.e);

        p subscription = manager.billingClient.g("subscribe_69", manager.billingClient.f);
        p one_time_purchase = manager.billingClient.g("one_time_19", manager.billingClient.e);

        Date currentTime = Calendar.getInstance().getTime();

        // Stays false when all_time_99 is owned or a one_time_19 purchase is under a day old, so
        // ads are hidden in those cases.
        boolean notPurchased = false;

        if (tempActiveProduct == null) {
            if (subscription != null) {
                // With a subscription found, ads show exactly when its d.r is false.
                notPurchased = !subscription.d.r;
            } else {
                if (one_time_purchase != null) {
                    // A one-time purchase older than a day counts as expired and is consumed
                    boolean isConsume = currentTime.getTime() - one_time_purchase.d.d.getTime() >= 24 * 60 * 60 * 1000;
                    // The limit is 86,400,000 ms: a purchase made 25 hours ago gives 90,000,000
                    // and is consumed, while one made 23 hours ago gives 82,800,000 and keeps ads
                    // off.
                    if (isConsume) {
                        notPurchased = true;
                        j_2 billingClient = manager.billingClient;
                        billingClient.m();
                        try {
                            p purchase = billingClient.g("one_time_19", billingClient.e);
                            // Consuming needs a non-empty purchase token; without one no consume
                            // is sent, yet ads still turn on.
                            if (purchase != null && !TextUtils.isEmpty(purchase.d.q)) {
                                ConsumeParams params = ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.d.q)
                                        .build();
                                billingClient.c.b(params, new i_2(billingClient, "one_time_19", null));
                            }
                        } catch (Exception e) {
                            Log.e("iabv3", "Error in consumePurchase", e);
                            billingClient.q(111, e);
                        }
                    }
                } else
                    notPurchased = true;
            }
        }
        Log.d("InAppPurchase", "onPurchasesSuccess: Purchase Status is -- " + !notPurchased);
        manager.preferences.setShowAds(notPurchased);
    }

    @Override
    public void b() {
        manager.preferences.setShowAds(true);
    }
}
