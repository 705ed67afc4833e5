/*
 * Handles the product list response. It parses the JSON "values" array through
 * ShopActivity.parseProducts and, if any products result, binds them to the list through a
 * ProductAdapter. An empty result takes the same route as a request error: it opens the fallback
 * URL and finishes the activity. A JSON error only shows a toast and leaves the screen open.
 */
package app.ui;

import android.util.Log;

import app.adapter.ProductAdapter;
import app.billing.AppUtils;
import app.net.Response;

import com.app.pagalbetavideos.R;
import com.ralrevia.activities.ShopActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopResponseListener implements Response.Listener {

    public final ShopActivity activity;

    public ShopResponseListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            Log.d("ShopActivity", "onResponse: Done Fetching Data \n Data is -- " + data);
            JSONArray array = data.getJSONArray("values");
            ArrayList products = ShopActivity.parseProducts(activity, array);
            // An empty list closes the activity after opening the fallback URL instead of showing
            // an empty list.
            if (!products.isEmpty()) {
                ProductAdapter adapter = new ProductAdapter(activity.activity, products);
                activity.productList.setAdapter(adapter);
            } else {
                AppUtils.showToast(activity.activity, "Unable to load Products");
                AppUtils.openUrl(activity.activity, activity.getString(R.string.AMAZON_URL));
                activity.finish();
            }
        } catch (JSONException exception) {
            Log.d("ShopActivity", "onResponse: Exception Occurs - " + exception.getMessage());
            exception.printStackTrace();
            AppUtils.showToast(activity.activity, "Unable To get Products");
        }
        // Reached after success, an empty result, and a JSON error alike, so loading is hidden
        // even after finish has been called.
        AppUtils.hideLoading();
    }
}
