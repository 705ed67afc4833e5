// Stand-in for the in-app update library's update info: b is the install status (11: downloaded).
package c6;

import android.app.PendingIntent;

public class a_2 extends app.update.UpdateInfo {
    public final int b;

    public a_2(int availability, PendingIntent flexibleIntent, int installStatus) {
        super(availability, flexibleIntent, null);
        b = installStatus;
    }
}
