/*
 * Exercises MainActivity's video list against the sheet served by the AppTest harness: the default
 * launch, the drawer's ads items, the error toasts, the refresh sent by FetchVideosDataService,
 * the random-video launch and the local table behind the list. Most tests launch the activity and
 * then settle or wait before checking, because the fetch finishes outside the test's call path.
 * LATEST is the expected title order for the default sheet, and the other tests compare against
 * it.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import app.billing.*;
import com.app.pagalbetavideos.R;
import com.ralrevia.activities.MainActivity;
import com.ralrevia.service.FetchVideosDataService;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class VideoListTest extends AppTest {
    /**
     * Titles of the default sheet, newest first, as the list must show them; YearWiseTest reuses
     * this list.
     */
    static final List<String> LATEST = List.of("Morning Raga on the Rooftop", "Street Food Night Walk",
            "Monsoon Drive Timelapse", "Clay Pot Workshop", "Village Wedding Drums", "Kite Festival Highlights");

    @Test
    public void launchListsTheSheetsVideosLatestFirst() {
        MainActivity a = launch();
        ListView l = list(a);
        assertEquals("Latest Videos", a.toolbar.getSubtitle().toString());
        assertEquals(LATEST, titles(l));
        // The first row also shows its date string, so each row binds more than the title.
        assertNotNull(findText(l.getAdapter().getView(0, null, l), "2026-01-12"));
        assertTrue(a.navigationView.getMenu().findItem(R.id.nav_allVideos).isChecked());
    }

    // unset hides "remove ads", true hides "support"
    @Test
    public void drawerHidesOneAdsItemPerCanShowAds() {
        Menu m = launch().navigationView.getMenu();
        assertFalse(m.findItem(R.id.action_removeAds).isVisible());
        assertTrue(m.findItem(R.id.action_support).isVisible());
        // Setting the preference and launching again shows that the drawer reads it anew at each
        // launch.
        new PrefsHelper(RuntimeEnvironment.getApplication()).setShowAds(true);
        m = launch().navigationView.getMenu();
        assertTrue(m.findItem(R.id.action_removeAds).isVisible());
        assertFalse(m.findItem(R.id.action_support).isVisible());
    }

    // failed request (drawer rows do nothing); answer without "values"; no network: nothing requested
    @Test
    public void errorPathsShowTheirMessages() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN);
        // With the server stopped the request fails, and only the generic failure toast is
        // expected.
        server.stop();
        MainActivity a = launch(main);
        settle();
        assertTrue(showedToast("Something Went Wrong"));
        a.drawerLayout.openDrawer(GravityCompat.START);
        findText(a.navigationView, "Wishlist").performClick();
        serveSheet("");
        a = launch(main);
        settle();
        // Both conditions sit in one assert: the toast is shown and no list view exists.
        assertTrue(showedToast("Unable To get Videos") && list(a) == null);
        // Toasts are cleared so that the last check sees only what the offline launch shows.
        ShadowToast.reset();
        // With no active network the activity must report the missing connection and skip the
        // request, so the values error must not appear again.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a = launch(main);
        settle();
        assertTrue(showedToast("Please Connect to Internet") && !showedToast("Unable To get Videos"));
    }

    // the service stores the sheet, then its "message" reaches the activity and the list
    @Test
    public void serviceBroadcastRefreshes() throws Exception {
        // Only row A is served for the launch and only row B for the service, yet the list ends
        // with both, B first, so the service adds to the stored rows rather than replacing them.
        serveSheet(",[\"A\",\"d\",\"a\",\"2025\"]");
        MainActivity a = launch();
        settle();
        serveSheet(",[\"B\",\"d\",\"b\",\"2025\"]");
        ShadowToast.reset();
        // Constructing the service with the activity is enough to start its fetch; the toast
        // spelled "Recieved" marks the broadcast's arrival.
        new FetchVideosDataService(a);
        settle();
        assertTrue(showedToast("Recieved"));
        assertEquals(List.of("B", "A"), titles(list(a)));
    }

    @Test
    public void randomLaunchOffersRefreshToTheLatestList() {
        MainActivity a = launch(new Intent(Intent.ACTION_MAIN).putExtra("showRandomVideo", true));
        // The random launch shows a list but leaves the all-videos item unchecked.
        waitFor(() -> list(a) != null);
        assertFalse(a.navigationView.getMenu().findItem(R.id.nav_allVideos).isChecked());
        View d = a.getWindow().getDecorView();
        assertNotNull(findText(d, "Get Latest Videos"));
        findText(d, "Refresh").performClick();
        // The subtitle is null until Refresh loads the latest list, so the test waits on it.
        waitFor(() -> a.toolbar.getSubtitle() != null);
        assertEquals("Latest Videos", a.toolbar.getSubtitle().toString());
        assertEquals(LATEST, titles(list(a)));
    }

    // one row per video id over a launch's two answers; shuffled on request
    @Test
    public void dbKeepsOneRowPerVideoAndShufflesOnRequest() throws Exception {
        // Opens the launched activity's table named "VideosTable"; settle lets both answers of the
        // launch arrive first.
        VideosDbHelper db = new VideosDbHelper(launch(), "VideosTable");
        settle();
        // The unshuffled order equals LATEST, so the second answer added no duplicate rows.
        assertEquals(LATEST, db.getAllVideos(false).stream().map(v -> v.title).toList());
        boolean shuffled = false;
        // There are five tries because a single shuffle can keep the original order by chance;
        // with 6 titles that happens with a chance of 1 in 720 per try.
        for (int i = 0; i < 5; i++) {
            List<String> t = db.getAllVideos(true).stream().map(v -> v.title).toList();
            // Every shuffle still holds exactly the six titles.
            assertTrue(t.size() == 6 && t.containsAll(LATEST));
            shuffled |= !t.equals(LATEST);
        }
        assertTrue(shuffled);
    }
}
