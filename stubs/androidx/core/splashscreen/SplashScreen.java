// Stand-in for the support library's splash screen, per Android version; it shows none.
package androidx.core.splashscreen;

import android.app.Activity;

public class SplashScreen {
    public static class Impl {
        public final Activity activity;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        public void install() {
        }
    }

    public static class Impl23 extends Impl {
        public Impl23(Activity activity) {
            super(activity);
        }
    }

    public static class Impl31 extends Impl23 {
        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
