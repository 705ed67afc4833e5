/*
 * Checks the main screen's ad wiring with the ads preference on and off, and that the ad-unit
 * event reporter passes events to a tracker. Each ad test goes through start, which calls reset()
 * from the static import, stores the preference and then launches the activity; the assertions
 * read the static fields pulled in by that same import.
 */
package app;

import static com.ironsource.mediationsdk.IronSource.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import app.billing.PrefsHelper;
import com.app.pagalbetavideos.R;
import com.ironsource.mediationsdk.adunit.events.*;
import com.ralrevia.activities.MainActivity;
import events.AdUnitEventReporter;
import java.util.Map;
import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTest {
    /**
     * Order matters: reset() runs before the launch so the checked counters start from this
     * launch, and the preference is written before setup() creates, starts and resumes the
     * activity.
     */
    static ActivityController<MainActivity> start(boolean ads) {
        reset();
        new PrefsHelper(RuntimeEnvironment.getApplication()).setShowAds(ads);
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    // ads on: init, banner shown, lifecycle passed on
    @Test
    public void adsOn() {
        var c = start(true);
        var banner = c.get().bannerController.banner;
        assertEquals("local-ads-app", appKey);
        assertEquals("[BANNER, INTERSTITIAL]", adUnits.toString());
        assertEquals("ALL", metaData.get("Facebook_IS_CacheFlag"));
        assertSame(c.get().findViewById(R.id.banner_container), banner.getParent());
        // setup() already resumed once, so this cycle adds one pause and a second resume; the
        // banner is expected to have loaded twice, once per resume.
        c.pause().stop().restart().start().resume();
        assertEquals(1, pauseCount);
        assertEquals(2, resumeCount);
        assertEquals(2, banner.loadCount);
    }

    // ads off: none of it
    @Test
    public void adsOff() {
        // Runs the same lifecycle as adsOn, so a zero sum shows no pause, resume or metadata call
        // got through.
        var c = start(false).pause().stop().restart().start().resume();
        assertNull(appKey);
        assertEquals(0, ((ViewGroup) c.get().findViewById(R.id.banner_container)).getChildCount());
        assertEquals(0, pauseCount + resumeCount + metaData.size());
    }

    // events reach the tracker; none fails with NPE
    @Test
    public void eventReporter() {
        var t = new EventTracker();
        var id = new EventId(7);
        // An empty anonymous subclass is enough to call the reporter methods.
        var r = new AdUnitEventReporter(t) {};
        r.reportEvent(id);
        r.reportEventWithParams(id, Map.of("k", 1));
        // The first event carries null params; its own time is reused because the test cannot know
        // it in advance.
        assertEquals(new EventTracker.Event(id, null, t.events.get(0).time()), t.events.get(0));
        assertEquals(Map.of("k", 1), t.events.get(1).params());
        assertTrue(System.currentTimeMillis() - t.events.get(1).time() < 1000);
        // With a null tracker the expected failure is specifically a NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdUnitEventReporter(null) {}.reportEvent(id));
    }
}
