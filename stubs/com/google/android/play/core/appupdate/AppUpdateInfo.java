// Stand-in for the in-app update library's update info.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo extends app.update.UpdateInfo {
    public final int installStatus;

    public AppUpdateInfo(int availability, PendingIntent flexibleIntent, int installStatus) {
        super(availability, flexibleIntent, null);
        this.installStatus = installStatus;
    }
}
