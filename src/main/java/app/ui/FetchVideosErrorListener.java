/*
 * Handles a failed video fetch. It logs the error and its stack trace, hides the loading
 * indicator, and shows a generic error toast on the activity.
 */
package app.ui;

import android.util.Log;

import app.billing.AppUtils;
import app.net.RequestError;
import app.net.Response;

import com.ralrevia.activities.MainActivity;

public class FetchVideosErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public FetchVideosErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        Log.d("MainActivity", "onErrorResponse: " + error);
        error.printStackTrace();
        AppUtils.hideLoading();
        AppUtils.showToast(activity.activity, "Something Went Wrong");
    }
}
