// Stands in for the ad network SDK's entry point: records init, metadata and lifecycle calls.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    public static String appKey;
    public static final List<AD_UNIT> adUnits = new ArrayList<>();
    public static final Map<String, String> metaData = new HashMap<>();
    public static int pauseCount;
    public static int resumeCount;

    private IronSource() {
    }

    /** Clears what was recorded, for a fresh start in each test. */
    public static void reset() {
        appKey = null;
        adUnits.clear();
        metaData.clear();
        pauseCount = 0;
        resumeCount = 0;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    /**
     * Only records the key and units here; no SDK initialization or network work happens.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        IronSource.appKey = appKey;
        adUnits.clear();
        adUnits.addAll(Arrays.asList(units));
    }

    public static BannerView createBanner(Activity activity, BannerSize size) {
        return new BannerView(activity, size);
    }

    /**
     * Only counts the call; no ad is requested and no listener hears of a load.
     */
    public static void loadBanner(BannerView banner) {
        banner.loadCount++;
    }

    public static void onPause(Activity activity) {
        pauseCount++;
    }

    public static void onResume(Activity activity) {
        resumeCount++;
    }
}
