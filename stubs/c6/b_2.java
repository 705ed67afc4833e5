// Stand-in for the in-app update library's update manager and the store behind it: no update is offered unless a
// test's own call (offerUpdate) offers one; reportInstallStatus tells the listeners how the download goes.
package c6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

import app.update.UpdateInfo;
import app.update.UpdateOptions;

public class b_2 {
    public final Context context;
    public final List<g6.b_2> listeners = new ArrayList<>();
    public PendingIntent flexibleIntent;
    public int installStatus;
    public int startedRequestCode = -1;
    public boolean completed;

    public b_2(Context context) {
        this.context = context;
    }

    public l6.n_2 c() {
        return new l6.n_2(new a_2(flexibleIntent != null ? 2 : 1, flexibleIntent, installStatus));
    }

    public void registerListener(g6.b_2 listener) {
        listeners.add(listener);
    }

    public void a(g6.b_2 listener) {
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

    public void completeUpdate() {
        completed = true;
    }

    public void offerUpdate() {
        Intent intent = new Intent("app.update.FLEXIBLE").setPackage(context.getPackageName());
        flexibleIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void reportInstallStatus(int status) {
        installStatus = status;
        for (g6.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
