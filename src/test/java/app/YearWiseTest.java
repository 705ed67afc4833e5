/*
 * Covers the year-wise screen of MainActivity, reached with the Back key. There is one button per
 * year, from the current year down to the oldest stored video's year, and a year's button lists
 * only that year's videos. Back handling of the fragment back stack entry named "root" is tested
 * against the open drawer. back sends a full key press, settles, and returns the buttons
 * container.
 */
package app;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import com.app.pagalbetavideos.R;
import com.ralrevia.activities.MainActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class YearWiseTest extends AppTest {

    static ViewGroup back(MainActivity a) throws Exception {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        return a.findViewById(R.id.buttons_layout);
    }

    // years count down from this one to the first stored video's; a year lists its videos only
    @Test
    public void backKeyShowsYearButtons() throws Exception {
        int y = Calendar.getInstance().get(Calendar.YEAR);
        // Rows dated two years ago, last year and this year, so the buttons must cover y, y-1 and
        // y-2.
        serveSheet(String.format(",[\"O\",\"d\",\"o\",\"%d\"],[\"M\",\"d\",\"m\",\"%d\"],[\"N\",\"d\",\"n\",\"%d\"]", y - 2, y - 1, y));
        MainActivity a = launch();
        ViewGroup buttons = back(a);
        assertEquals("Year Wise Videos", a.toolbar.getSubtitle().toString());
        // Child 0 is not a year button; year buttons start at index 1, newest first.
        assertEquals(4, buttons.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals((y - i) + " Videos", ((TextView) buttons.getChildAt(i + 1)).getText().toString());
        }
        // Index 2 is last year's button, so only row M may be listed.
        buttons.getChildAt(2).performClick();
        waitFor(() -> list(a) != null);
        assertEquals((y - 1) + " Videos", a.toolbar.getSubtitle().toString());
        assertEquals(List.of("M"), titles(list(a)));
        // Choosing a year leaves a back stack entry named "root".
        assertEquals("root", a.getSupportFragmentManager().mBackStack.get(0).mName);
    }

    // Back pops up to and including "root" before it closes the drawer; "latest" lists all
    @Test
    public void backPressPopsRootBeforeTheDrawer() throws Exception {
        MainActivity a = launch();
        // Child 1 is the current year's button.
        back(a).getChildAt(1).performClick();
        waitFor(() -> list(a) != null);
        a.drawerLayout.openDrawer(GravityCompat.START);
        // One press with both an entry on the stack and the drawer open empties the stack and
        // leaves the drawer open.
        a.onBackPressed();
        assertTrue(a.getSupportFragmentManager().mBackStack.isEmpty() && a.drawerLayout.isDrawerOpen(GravityCompat.START));
        // btn_latest loads the full default sheet, all six titles.
        a.findViewById(R.id.btn_latest).performClick();
        waitFor(() -> list(a) != null);
        assertEquals(VideoListTest.LATEST, titles(list(a)));
    }

    // with no stored video, only the current year gets a button
    @Test
    public void emptyTableShowsTheCurrentYearOnly() throws Exception {
        MainActivity a = launch();
        // The database is deleted after launch, so no stored video exists when Back builds the
        // year buttons.
        a.deleteDatabase(a.getString(R.string.SQLITE_DB_NAME));
        // Two children: the non-year child plus the current year's button.
        assertEquals(2, back(a).getChildCount());
    }
}
