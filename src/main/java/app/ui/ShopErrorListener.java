/*
 * Handles a failed product request. It logs the error, hides the loading indicator, shows a toast,
 * opens a fallback URL from a string resource, and finishes the shop activity.
 */
package app.ui;

import android.util.Log;

import app.billing.AppUtils;
import app.net.RequestError;
import app.net.Response;

import com.app.pagalbetavideos.R;
import com.ralrevia.activities.ShopActivity;

public class ShopErrorListener implements Response.ErrorListener {

    public final ShopActivity activity;

    public ShopErrorListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        Log.d("ShopActivity", "onErrorResponse: " + error);
        error.printStackTrace();
        AppUtils.hideLoading();
        AppUtils.showToast(activity.activity, "Unable to load Products");
        AppUtils.openUrl(activity.activity, activity.getString(R.string.AMAZON_URL));
        // The activity is finished after the fallback URL is opened, so the shop screen does not
        // remain behind it.
        activity.finish();
    }
}
