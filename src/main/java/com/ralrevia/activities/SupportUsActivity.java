/*
 * Builds one button per PRODUCTS row in code, labelled with a stored price, and starts a purchase
 * of that product through BillingManager when tapped. The manager lives as long as the activity
 * and is disconnected before the activity is destroyed.
 */
package com.ralrevia.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;

public class SupportUsActivity extends FragmentActivity {
    /**
     * Each row holds the product id passed to purchase, the preferences key of its price, and the
     * button label.
     */
    public static final String[][] PRODUCTS = {
            {"all_time_99", "all_time_99", "Remove ads for ever"},
            {"one_time_19", "one_time_19", "Remove ads for a day"},
            {"subscribe_69", "subscriptionPrice", "Subscribe"}};
    public BillingManager billingManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        billingManager = new BillingManager(this);
        SharedPreferences prefs = billingManager.preferences.sharedPreferences;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String[] product : PRODUCTS) {
            Button button = new Button(this);
            button.setAllCaps(false);
            // A price not yet stored shows as 0, giving for example "Subscribe - 0".
            button.setText(product[2] + " - " + prefs.getInt(product[1], 0));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    billingManager.purchase(product[0]);
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        billingManager.disconnect();
        super.onDestroy();
    }
}
