// Stand-in for the support library's splash screen from Android M on.
package j0;

import android.app.Activity;

public class a_2 extends c_2 {
    public a_2(Activity activity) {
        super(activity);
    }
}
