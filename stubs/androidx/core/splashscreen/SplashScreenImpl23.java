// Stand-in for the support library's splash screen from Android M on.
package androidx.core.splashscreen;

import android.app.Activity;

public class SplashScreenImpl23 extends SplashScreenImpl {
    public SplashScreenImpl23(Activity activity) {
        super(activity);
    }
}
