/*
 * One shared instance, reached through getInstance, that writes warnings to the Android log under
 * the tag "AppMetrics".
 */
package app.logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AppMetrics";
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
