/*
 * Handles a successful video fetch. It parses the JSON "values" array into the activity and wires
 * the navigation drawer. It then hides one of two menu items based on a stored flag and opens the
 * video fragment. A JSON error shows a toast instead. The loading indicator is hidden on both
 * paths.
 */
package app.ui;

import android.util.Log;
import android.view.Menu;

import app.billing.AppUtils;
import app.net.Response;

import com.app.pagalbetavideos.R;
import com.ralrevia.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchVideosResponseListener implements Response.Listener {

    public final MainActivity activity;

    public FetchVideosResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            Log.d("MainActivity", "onResponse: Done Fetching Data \n Data is -- " + data);
            // getJSONArray throws JSONException when "values" is missing or is not an array. That
            // skips the parsing and all drawer setup below.
            JSONArray array = data.getJSONArray("values");
            MainActivity.parseVideos(activity, array);
            activity.navigationView.setNavigationItemSelectedListener(activity);
            Menu menu = activity.navigationView.getMenu();
            // A missing canShowAds preference counts as false, which hides the remove-ads item.
            // When the flag is true, the support item is hidden instead.
            boolean canShowAds = activity.prefs.sharedPreferences.getBoolean("canShowAds", false);
            if (!canShowAds) {
                menu.findItem(R.id.action_removeAds).setVisible(false);
            } else {
                menu.findItem(R.id.action_support).setVisible(false);
            }
            // This extra decides both what the fragment shows and whether the all-videos item is
            // checked. It defaults to false, and in that case the item is checked.
            boolean showRandomVideo = activity.getIntent().getBooleanExtra("showRandomVideo", false);
            activity.showVideoFragment(showRandomVideo);
            if (!showRandomVideo) {
                activity.navigationView.setCheckedItem(R.id.nav_allVideos);
            }
        } catch (JSONException exception) {
            Log.d("MainActivity", "onResponse: Exception Occurs - " + exception.getMessage());
            exception.printStackTrace();
            AppUtils.showToast(activity.activity, "Unable To get Videos");
        }
        // Runs after both the success path and the JSON error path.
        AppUtils.hideLoading();
    }
}
