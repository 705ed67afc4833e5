/*
 * Wraps the app's private "app_prefs" preferences file; setShowAds writes the canShowAds flag that
 * BannerController reads, and apply saves it to disk in the background.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public final SharedPreferences sharedPreferences;

    public PrefsHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void setShowAds(boolean canShowAds) {
        sharedPreferences.edit().putBoolean("canShowAds", canShowAds).apply();
    }
}
