/*
 * Puts an ad banner into the activity's banner_container view and forwards pause, resume and
 * reload to the ad SDK. This happens only when the caller asks for a banner and the stored
 * canShowAds preference is on. Otherwise banner stays null and the other methods do nothing.
 */
package app.billing;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.pagalbetavideos.R;
import com.ironsource.mediationsdk.BannerSize;
import com.ironsource.mediationsdk.BannerView;
import com.ironsource.mediationsdk.IronSource;

public class BannerController {
    private final Activity activity;
    /** The banner shown, or null when ads are off. */
    public final BannerView banner;

    public BannerController(Activity activity, boolean show) {
        this.activity = activity;
        // An unset preference reads as false, so no banner appears until
        // PrefsHelper.setShowAds(true) has been stored.
        if (show && new PrefsHelper(activity).sharedPreferences.getBoolean("canShowAds", false)) {
            banner = IronSource.createBanner(activity, BannerSize.BANNER);
            // The activity's content view must already be set, since the container is looked up in
            // it here.
            FrameLayout container = activity.findViewById(R.id.banner_container);
            container.addView(banner, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            IronSource.loadBanner(banner);
        } else {
            banner = null;
        }
    }

    public void pause() {
        if (banner != null) {
            IronSource.onPause(activity);
        }
    }

    public void resume() {
        if (banner != null) {
            IronSource.onResume(activity);
        }
    }

    public void restart() {
        if (banner != null) {
            IronSource.loadBanner(banner);
        }
    }
}
