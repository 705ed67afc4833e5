/*
 * Drives MainActivity's back-press paths. These are the exit dialog with its star rating, review
 * box, feedback link and Exit button; the plain double-press exit used once a rating is stored or
 * the device is offline; and the push ids under which ratings are written to the database. Ratings
 * are read back from the Repo for the configured database URL, whose values map the tests empty
 * before and after each read. pushIdsAndUrlChecks swaps static state (the id random source, the
 * repo clock and the database URL) and restores it in a finally block.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.*;
import android.widget.*;
import com.app.pagalbetavideos.R;
import com.ralrevia.activities.MainActivity;
import com.ralrevia.utils.Secrets;
import com.google.firebase.database.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.robolectric.shadows.*;

public class ExitTest extends AppTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog back(MainActivity a) {
        // Preferences are cleared before each press so a rating stored by an earlier step does not
        // turn Back into the double-press exit.
        a.prefs.sharedPreferences.edit().clear().commit();
        a.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.findViewById(R.id.rateUs_layout).isShown() && "Confirm Exit..!!".equals(shadowOf(d).getTitle()));
        return d;
    }

    static Repo repo() {
        // Emptying values leaves the next write as the only entry, which saved() relies on.
        Repo r = RepoManager.createRepo(null, Utilities.parseUrl(Secrets.getFirebaseUrl()).repoInfo, null);
        r.values.clear();
        return r;
    }

    static List<?> saved(MainActivity a, Repo r) {
        // Takes the first stored value, which is the only one after repo() or an earlier saved(),
        // and clears the map for the next round.
        Map<?, ?> v = (Map<?, ?>) r.values.values().iterator().next();
        r.values.clear();
        // The third item folds three checks into one boolean: the device string (manufacturer, a
        // space, model), a non-null time and the isRatingSendToFirebase preference, matching
        // Rating's fields.
        return List.of(v.get("stars"), v.get("review"), (Build.MANUFACTURER + " " + Build.MODEL).equals(v.get("device"))
                && v.get("time") != null && a.prefs.sharedPreferences.getBoolean("isRatingSendToFirebase", false));
    }

    // Exit dialog: 2-3 stars ask a review; 4/5 save, open the store; feedback mails; Exit saves, leaves.
    @Test
    public void exitDialogRatesAndLeaves() {
        Repo r = repo();
        MainActivity a = launch();
        // Indexed by stars minus 2; for example, 3 stars expects text starting with Good Enough.
        String[] text = {"Sorry to hear", "Good Enough", "Great! Thank", "Awesome! You"};
        for (int s = 2; s <= 5; s++) {
            AlertDialog d = back(a);
            RatingBar bar = d.findViewById(R.id.rating_bar);
            bar.getOnRatingBarChangeListener().onRatingChanged(bar, s, true);
            idle();
            TextView t = d.findViewById(R.id.starText);
            // Two and three stars keep the dialog open with red text and the review box and store
            // nothing; four and five store the rating with an empty review and open the store
            // page.
            if (s < 4) {
                assertTrue(t.getText().toString().startsWith(text[s - 2]) && t.getCurrentTextColor() == Color.RED);
                assertTrue(d.findViewById(R.id.reviewText).isShown() && r.values.isEmpty());
            } else {
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith(text[s - 2]) && !d.isShowing());
                assertEquals(MenuTest.STORE, shadowOf(a).getNextStartedActivity().getDataString());
                assertEquals(List.of(s, "", true), saved(a, r));
            }
        }
        AlertDialog d = back(a);
        d.findViewById(R.id.feedback_text).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("mailto:") && !d.isShowing());
        d = back(a);
        ((EditText) d.findViewById(R.id.reviewText)).setText("ok");
        ((RatingBar) d.findViewById(R.id.rating_bar)).setRating(1);
        // Button -1 is DialogInterface.BUTTON_POSITIVE, the Exit button; it saves the typed review
        // with the bar's 1 star and finishes the activity.
        d.getButton(-1).performClick();
        idle();
        assertEquals(List.of(1, "ok", true), saved(a, r));
        assertTrue(a.isFinishing());
    }

    static void pressTwice(MainActivity a) {
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Letting 2000 ms pass expires the first press, so the next press only toasts again; the
        // third press, inside the window, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // A stored rating or no network: Back exits on a second press within 2 s.
    @Test
    public void backAfterRatingOrOfflineNeedsTwoPresses() {
        MainActivity a = launch();
        a.saveRating(5, "");
        idle();
        pressTwice(a);
        a = launch();
        a.prefs.sharedPreferences.edit().clear().commit();
        // With no active network, Back is expected to skip the dialog as well.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        pressTwice(a);
    }

    // Push ids: 20 chars, time-ordered, rising within a millisecond; bad URLs throw, write nothing.
    @Test
    public void pushIdsAndUrlChecks() {
        Repo r = repo();
        MainActivity a = launch();
        Random old = PushIdGenerator.randGen;
        String url = Secrets.getFirebaseUrl();
        // The stub returns 0 on calls 0, 12, 24 and so on and 63 otherwise, so each fresh id's
        // twelve draws start with a 0.
        PushIdGenerator.randGen = new Random() { int n; public int nextInt(int b) { return n++ % 12 == 0 ? 0 : 63; } };
        try {
            // One id is made at 63 ms, then three at 64 ms; the expected keys show the last three
            // sharing their first eight characters yet still rising.
            for (long t : new long[] {63, 64, 64, 64}) {
                r.serverClock = () -> t;
                a.saveRating(4, "");
            }
            // Map keys are full paths; the ratings path prefix is stripped to leave the bare ids.
            assertEquals("[-------z-zzzzzzzzzzz, ------0--zzzzzzzzzzz, ------0-0-----------, ------0-0----------0]",
                    r.values.keySet().stream().map(k -> k.replace("/Video Channel/Ratings/", "")).toList().toString());
            r.values.clear();
            // Both an empty URL and one with an extra path segment must throw before anything is
            // written.
            for (String bad : new String[] {"", url + "/x"}) {
                Secrets.settings.setProperty("database.url", bad);
                assertThrows(DatabaseException.class, () -> a.saveRating(4, ""));
            }
            assertTrue(r.values.isEmpty());
        } finally {
            PushIdGenerator.randGen = old;
            r.serverClock = System::currentTimeMillis;
            Secrets.settings.setProperty("database.url", url);
        }
    }
}
