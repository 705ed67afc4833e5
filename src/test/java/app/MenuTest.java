/*
 * Checks the main screen's navigation: the toolbar icon opening the drawer, and each menu action
 * starting the expected intent or dialog. next() turns the next started intent into a short string
 * to compare, and the expected strings are built from STORE, which ExitTest also uses.
 */
package app;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.PopupMenu;
import com.app.pagalbetavideos.R;
import com.ralrevia.activities.MainActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends AppTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.app.pagalbetavideos";

    static String next(MainActivity a) {
        // Handles three shapes. A chooser gives its action, the wrapped action and the shared
        // text. An explicit component gives the simple class name, so
        // com.ralrevia.activities.WishListActivity becomes WishListActivity. Anything else gives
        // the action plus the decoded data, so encoded spaces in a mailto subject compare as
        // spaces.
        Intent i = shadowOf(a).getNextStartedActivity(), x = i.getParcelableExtra(EXTRA_INTENT);
        return x != null ? i.getAction() + x.getAction() + x.getStringExtra(EXTRA_TEXT)
                : i.getComponent() != null ? i.getComponent().getClassName().replaceAll(".*\\.", "") : i.getAction() + Uri.decode(i.getDataString());
    }

    // The toolbar's icon opens the drawer; a tapped row closes it and runs its action.
    @Test
    public void drawerOpensAndRunsTappedItem() {
        MainActivity a = launch();
        var icon = new ArrayList<View>();
        a.toolbar.findViewsWithText(icon, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        assertTrue(a.navigationView.isShown());
        findText(a.navigationView, "Wishlist").performClick();
        assertFalse(a.navigationView.isShown());
        assertEquals("WishListActivity", next(a));
    }

    // Each action's intent and the version dialog; search, wishlist via the options menu.
    @Test
    public void menuActionsStartTheirIntents() {
        MainActivity a = launch();
        // A PopupMenu supplies a real Menu to inflate into, since findItem needs actual items.
        Menu m = new PopupMenu(a, null).getMenu();
        a.onCreateOptionsMenu(m);
        String mail = ACTION_SENDTO + "mailto:developer@example.com?subject=";
        int[] ids = {R.id.action_search, R.id.action_wishList, R.id.action_support, R.id.action_removeAds, R.id.action_shop,
                R.id.action_rate, R.id.action_review, R.id.action_share, R.id.action_feedback, R.id.action_build, R.id.action_more};
        String[] want = {"SearchActivity", "WishListActivity", "SupportUsActivity", "SupportUsActivity", "ShopActivity",
                ACTION_VIEW + STORE, ACTION_VIEW + STORE,
                ACTION_CHOOSER + ACTION_SEND + "Watch the latest videos in Video Channel. Download Video Channel now:\n" + STORE,
                mail + "Feedback for Video Channel&body=I have a Suggestion for",
                mail + "Want to Hire You from Video Channel&body=I want to hire you",
                ACTION_VIEW + "https://play.google.com/store/apps/developer?id=Video Channel Studio"};
        for (int i = 0; i < ids.length; i++) {
            // The first two ids go through the options-menu callback and the rest go straight to
            // handleMenuAction; ids and want must stay in the same order.
            if (i < 2) a.onOptionsItemSelected(m.findItem(ids[i]));
            else a.handleMenuAction(ids[i]);
            // startsWith lets mail and share intents carry more text than is checked, and want[i]
            // names the failing case.
            assertTrue(want[i], next(a).startsWith(want[i]));
        }
        a.handleMenuAction(R.id.action_version);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Title, message and positive-button text are joined with | and compared in one assertion.
        assertEquals("Version Detail|Version Code: 14|Ok", shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage() + "|" + d.getButton(-1).getText());
        d.getButton(-1).performClick();
        ExitTest.idle();
        assertFalse(d.isShowing());
    }
}
