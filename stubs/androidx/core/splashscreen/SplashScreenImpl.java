// Stand-in for the support library's splash screen, before Android M; the plain stand-in shows none.
package androidx.core.splashscreen;

import android.app.Activity;

public class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
