// Stand-in for the support library's splash screen from Android S on.
package androidx.core.splashscreen;

import android.app.Activity;

public class SplashScreenImpl31 extends SplashScreenImpl23 {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
