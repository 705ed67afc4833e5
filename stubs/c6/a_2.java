// Stands in for the in-app update library's update info (obfuscated c6.a_2).
package c6;

import android.app.PendingIntent;

public class a_2 extends app.update.UpdateInfo {

    /** Install status, e.g. 11 = downloaded. */
    public final int b;

    public a_2(int availability, PendingIntent flexibleIntent, int installStatus) {
        super(availability, flexibleIntent, null);
        this.b = installStatus;
    }
}
