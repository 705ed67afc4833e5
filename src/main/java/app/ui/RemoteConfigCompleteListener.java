/*
 * Reacts to a finished remote config fetch. If the task succeeds and reports changed values, it
 * activates them. It then reads the JSON string stored under a key taken from a string resource
 * and copies that JSON's showAds boolean into shared preferences. The string is looked up in the
 * active store first, then in the defaults store, and otherwise falls back to an empty string. A
 * failed task shows an error toast.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import app.billing.AppUtils;
import app.cache.ConfigValueReader;
import app.config.RemoteConfig;

import com.app.pagalbetavideos.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrevia.activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final MainActivity activity;
    public final RemoteConfig config;

    public RemoteConfigCompleteListener(MainActivity activity, RemoteConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        Log.d("MainActivity", "Checking Data ");
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            Log.d("MainActivity", "Successful: Config params updated: " + updated);
            // When nothing changed, activation and the preference write are skipped, so the stored
            // showAds keeps its earlier value.
            if (updated) {
                config.activate();
                Log.d("MainActivity",
                        "setSharePrefData: Fetching Data from Firebase Config and Setting to Shared Preferences");
                try {
                    String key = activity.getString(R.string.FIREBASE_REMOTE_CONFIG_KEY);
                    ConfigValueReader reader = config.valueReader;
                    String value = ConfigValueReader.readString(reader.activeStore, key);
                    if (value != null) {
                        // Only a value found in the active store is reported through notifyRead,
                        // together with the active store's container.
                        reader.notifyRead(key, ConfigValueReader.readContainer(reader.activeStore));
                    } else {
                        value = ConfigValueReader.readString(reader.defaultsStore, key);
                        if (value == null) {
                            ConfigValueReader.logMissing(key, "String");
                            // An empty string is not valid JSON. A key missing from both stores
                            // therefore ends in the JSONException branch, and no preference is
                            // written.
                            value = "";
                        }
                    }
                    // getBoolean throws JSONException when showAds is absent or not boolean-like.
                    // For example, {"showAds":true} stores true, and the string "true" is also
                    // accepted.
                    boolean showAds = new JSONObject(value).getBoolean("showAds");
                    SharedPreferences.Editor editor = activity.prefs.sharedPreferences.edit();
                    editor.putBoolean("showAds", showAds);
                    // apply makes the value visible in the preferences at once but writes it to
                    // disk asynchronously.
                    editor.apply();
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    Log.d("MainActivity", "setSharedPrefData: Error while parsing JSON " + exception.getMessage());
                }
            }
        } else {
            // The task's exception is only logged, and the user sees a generic toast.
            Log.d("MainActivity", "onComplete: Config params updated: Failed " + task.getException());
            AppUtils.showToast(activity.activity, "Something Went Wrong");
        }
    }
}
