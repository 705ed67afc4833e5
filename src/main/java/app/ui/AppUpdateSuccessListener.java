/*
 * Receives the result of an app update check. Action is taken only when availability is 2 and the
 * info yields an update intent for options of type 0. In that case it shows a toast, starts the
 * update flow from the activity with request code 87, and registers the activity's install-state
 * listener. Otherwise it does nothing.
 */
package app.ui;

import android.content.IntentSender;
import android.util.Log;

import app.billing.AppUtils;
import app.update.UpdateInfo;
import app.update.UpdateOptions;

import com.google.android.play.core.tasks.OnSuccessListener;

import com.ralrevia.activities.MainActivity;

public class AppUpdateSuccessListener implements OnSuccessListener {

    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        UpdateInfo appUpdateInfo = (UpdateInfo) o;
        if (
                appUpdateInfo.availability == 2
                        && appUpdateInfo.getUpdateIntent(UpdateOptions.of(0)) != null
        ) {
            Log.d("MainActivity", "onSuccess: Update is Available");
            AppUtils.showToast(activity.activity, "Update Available");
            try {
                // A SendIntentException is logged and swallowed, and the listener registration
                // below still runs even if starting the flow failed.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity.activity, 87);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("MainActivity", "Exception in App Update : " + e.getMessage());
            }
            activity.appUpdateManager.registerListener(activity.installStateListener);
        }
    }
}
