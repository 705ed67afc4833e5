// Stand-in for the support library's FragmentActivity: an Activity with its fragment manager (p()) and back dispatch (f_3).
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class p extends Activity {
    public final OnBackPressedDispatcher f_3 = new OnBackPressedDispatcher(this::finish);
    public z_2 fragmentManager;

    public z_2 p() {
        if (fragmentManager == null) {
            fragmentManager = new z_2(getFragmentManager());
        }
        return fragmentManager;
    }
}
