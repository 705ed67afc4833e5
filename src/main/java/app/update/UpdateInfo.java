package app.update;

import android.app.PendingIntent;

/** What the store reports about an update of the app, with an intent for each allowed flow. */
public class UpdateInfo {

    /** 1 = no update, 2 = an update is available. */
    public final int availability;
    private final PendingIntent flexibleIntent;
    private final PendingIntent immediateIntent;

    public UpdateInfo(int availability, PendingIntent flexibleIntent, PendingIntent immediateIntent) {
        this.availability = availability;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts the flow of the options' type, or null when there is none. */
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        if (availability != 2) {
            return null;
        }
        return options.type == 0 ? flexibleIntent : options.type == 1 ? immediateIntent : null;
    }
}
