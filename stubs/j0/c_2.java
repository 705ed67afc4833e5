// Stand-in for the support library's splash screen, before Android M: a() installs it; the plain stand-in shows none.
package j0;

import android.app.Activity;

public class c_2 {
    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
    }
}
