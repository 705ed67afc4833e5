// Stand-in for the in-app update library's update manager and the store behind it: no update is offered unless a
// test's own call (offerUpdate) offers one; reportInstallStatus tells the listeners how the download goes.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.update.UpdateInfo;
import app.update.UpdateOptions;

public class AppUpdateManager {
    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public PendingIntent flexibleIntent;
    public int installStatus;
    public int startedRequestCode = -1;
    public boolean completed;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(flexibleIntent != null ? 2 : 1, flexibleIntent, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.getUpdateIntent(UpdateOptions.of(type));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        startedRequestCode = requestCode;
        return true;
    }

    /**
     * Only records the call, where the library's method returns a task and starts the install and
     * app restart.
     */
    public void completeUpdate() {
        completed = true;
    }

    public void offerUpdate() {
        Intent intent = new Intent("app.update.FLEXIBLE").setPackage(context.getPackageName());
        flexibleIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void reportInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }
}
