// Stand-in for the in-app update library's module, which gives its one update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateModule {
    public final AppUpdateManager manager;

    public AppUpdateModule(Context context) {
        manager = new AppUpdateManager(context);
    }

    public AppUpdateManager getAppUpdateManager() {
        return manager;
    }
}
