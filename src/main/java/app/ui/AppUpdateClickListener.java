/*
 * On a click, tells the activity's app update manager to complete an update. appUpdateManager must
 * already be set on MainActivity when the click arrives.
 */
package app.ui;

import android.view.View;

import com.ralrevia.activities.MainActivity;

public class AppUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AppUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
