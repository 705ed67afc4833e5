// Stand-in for the support library's splash screen from Android S on.
package j0;

import android.app.Activity;

public class b_2 extends a_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
