// Stands in for the in-app update library's update manager (obfuscated c6.b_2) and the store behind it.
package c6;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import app.update.UpdateInfo;
import app.update.UpdateOptions;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private static b_2 instance;

    // Statics outlive a test under Robolectric, so this state belongs to the current application
    // and starts over with a new one: no update is offered unless a test offers one.
    private Application app;
    private PendingIntent flexibleIntent;
    private int installStatus;
    private final List<g6.b_2> listeners = new ArrayList<>();
    private int startedType, startedRequestCode, completeUpdateCalls;

    /** The one manager of the process. */
    public static synchronized b_2 get() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    private void sync() {
        Application current = ActivityThread.currentApplication();
        if (current != app) {
            app = current;
            flexibleIntent = null;
            installStatus = 0;
            listeners.clear();
            startedType = startedRequestCode = -1;
            completeUpdateCalls = 0;
        }
    }

    /** A task of the current update info. */
    public l6.n_2 c() {
        sync();
        return new l6.n_2(new a_2(flexibleIntent != null ? 2 : 1, flexibleIntent, installStatus));
    }

    public void registerListener(g6.b_2 listener) {
        sync();
        listeners.add(listener);
    }

    /** Unregisters the listener. */
    public void a(g6.b_2 listener) {
        sync();
        listeners.remove(listener);
    }

    /** Starts the flow of the type through the activity; false when the info has no intent for it. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        sync();
        PendingIntent intent = info.getUpdateIntent(UpdateOptions.of(type));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        startedType = type;
        startedRequestCode = requestCode;
        return true;
    }

    public void completeUpdate() {
        sync();
        completeUpdateCalls++;
    }

    /** Test hook: from now on the store offers a flexible update. */
    public void offerUpdate() {
        sync();
        Intent intent = new Intent("app.update.FLEXIBLE").setPackage(app.getPackageName());
        flexibleIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Test hook: reports the install status to the registered listeners; later infos carry it. */
    public void reportInstallStatus(int status) {
        sync();
        installStatus = status;
        for (g6.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }

    /** The type of the last started flow, -1 when none started. */
    public int startedType() {
        sync();
        return startedType;
    }

    /** The request code of the last started flow, -1 when none started. */
    public int startedRequestCode() {
        sync();
        return startedRequestCode;
    }

    public int completeUpdateCalls() {
        sync();
        return completeUpdateCalls;
    }
}
