/*
 * Loads the product sheet and lists its rows. onCreate shows the loading dialog and queues a GET
 * request whose answer or error goes to ShopResponseListener or ShopErrorListener. parseProducts
 * turns the sheet's values into the name, price and link arrays that ProductAdapter shows.
 */
package com.ralrevia.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.pagalbetavideos.R;
import com.ralrevia.utils.Secrets;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.ui.ShopErrorListener;
import app.ui.ShopResponseListener;
import config.AppVariant;

public class ShopActivity extends FragmentActivity {
    public final Activity activity = this;
    public RecyclerView productList;

    /**
     * Each row must have at least three entries: name, price and link.
     */
    public static ArrayList<String[]> parseProducts(Activity activity, JSONArray values) throws JSONException {
        ArrayList<String[]> products = new ArrayList<>();
        for (int i = 0; i < values.length(); i++) {
            JSONArray row = values.getJSONArray(i);
            // Each entry is trimmed and columns past the third are dropped; a row with fewer than
            // three makes getString throw JSONException, which ends the whole parse.
            products.add(new String[]{row.getString(0).trim(), row.getString(1).trim(), row.getString(2).trim()});
        }
        return products;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        productList = findViewById(R.id.list);
        AppUtils.showLoading(activity);
        // The range A2:C starts below the header row and takes columns A to C, the three entries
        // each product needs.
        String url = Secrets.getBaseUrl() + Secrets.getProductSheetId(AppVariant.CURRENT.ordinal())
                + "/values/A2:C?key=" + Secrets.getSpreadsheetApi();
        // Method 0 is Volley's GET.
        Volley.newRequestQueue(activity).add(new JsonObjectRequest(0, url, null, new ShopResponseListener(this), new ShopErrorListener(this)));
    }
}
