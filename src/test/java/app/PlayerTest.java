/*
 * Covers the video player screen and the screens that open it: a home row tap, the YouTube init
 * listener's outcomes, the wishlist, the description sheet and search. Videos travel between
 * screens as the Serializable Video extra named video, built by the two video helpers, and
 * player() starts VideoPlayerActivity from such an intent. The home and search tests read the
 * shipped sheet data served by AppTest.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import app.player.*;
import app.ui.YouTubeInitListener;
import app.youtube.InitializationResult;
import com.app.pagalbetavideos.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ralrevia.activities.*;
import java.util.List;
import models.Video;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class PlayerTest extends AppTest {
    static Video video() {
        Video v = new Video();
        v.title = "Clay Pot Workshop";
        v.description = "Shaping a pot.";
        v.imgUrl = "img";
        v.videoId = "Tz1gN6kOa8P";
        return v;
    }

    static Intent video(Video v) {
        return new Intent().putExtra("video", v);
    }

    static VideoPlayerActivity player(Intent i) {
        return Robolectric.buildActivity(VideoPlayerActivity.class, i).setup().get();
    }

    // a row tap opens the player with that video, which plays it
    @Test
    public void tapOnVideoPlaysIt() {
        MainActivity m = launch();
        ListView l = list(m);
        // Taps the first row of the shipped data; the player then shows that video's id on the
        // view's screen, which confirms the video reached playback.
        l.getAdapter().getView(0, null, l).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals("Morning Raga on the Rooftop", ((Video) i.getSerializableExtra("video")).title);
        VideoPlayerActivity p = player(i);
        YouTubePlayerView view = p.findViewById(R.id.player_view);
        assertEquals("Playing Qm7tR2xLp4A", view.screen.getText().toString());
        // The player client is wired to this view, and the state listener wraps the activity
        // itself.
        assertSame(view, ((PlayerClient) p.youTubePlayer).service);
        assertSame(p, ((StateChangeListenerWrapper) view.listener).listener);
    }

    // restored player does not replay; recoverable error: dialog; other: toast
    @Test
    public void initListenerBranches() {
        VideoPlayerActivity p = player(video(video()));
        YouTubePlayerView view = p.findViewById(R.id.player_view);
        YouTubeInitListener l = new YouTubeInitListener(p);
        // Cleared so the check below shows that a restored player does not start the video again.
        view.screen.setText("");
        l.onInitializationSuccess(view, new PlayerClient(view), true);
        assertEquals("", view.screen.getText().toString());
        // SERVICE_MISSING is expected to show a dialog and no toast; NETWORK_ERROR shows a toast
        // and leaves the dialog count at 1.
        l.onInitializationFailure(view, InitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        l.onInitializationFailure(view, InitializationResult.NETWORK_ERROR);
        assertEquals("Unable to start the player: NETWORK_ERROR", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    // added twice, listed once with an empty date (no publishedAt column); a tap plays it
    @Test
    public void wishlistRoundTrip() {
        Video v = video();
        View add = player(video(v)).findViewById(R.id.btn_wishlist);
        add.performClick();
        // The second click must not add a duplicate, so the list shows the title once.
        add.performClick();
        WishListActivity w = Robolectric.buildActivity(WishListActivity.class).setup().get();
        ListView l = w.findViewById(R.id.list);
        assertEquals(List.of(v.title), titles(l));
        View row = l.getAdapter().getView(0, null, l);
        // video() sets no publishedAt, so the date line is empty.
        assertEquals("", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        row.performClick();
        Video s = (Video) shadowOf(w).getNextStartedActivity().getSerializableExtra("video");
        // The video opened from the wishlist keeps its description, image URL and id.
        assertEquals(List.of(v.description, v.imgUrl, v.videoId), List.of(s.description, s.imgUrl, s.videoId));
    }

    // the description shows in a bottom sheet that Close dismisses
    @Test
    public void descriptionSheetOpensAndCloses() {
        player(video(video())).findViewById(R.id.btn_description).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BottomSheetDialog && d.isShowing());
        View root = d.getWindow().getDecorView();
        // The sheet's views are searched from the dialog window's decor view; a missing text gives
        // null and fails here.
        assertNotNull(findText(root, video().description));
        findText(root, "Close").performClick();
        assertFalse(d.isShowing());
    }

    // typing lists stored videos whose title holds the text, ignoring case
    @Test
    public void searchListsMatchingTitles() {
        launch();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText f = s.findViewById(R.id.search_text);
        ListView l = s.findViewById(R.id.list);
        // Case is ignored: TI matches Timelapse in the first title and Festival in the second, in
        // list order.
        f.setText("TI");
        assertEquals(List.of("Monsoon Drive Timelapse", "Kite Festival Highlights"), titles(l));
        // Text that no title contains gives an empty list.
        f.setText("zzz");
        assertEquals(List.of(), titles(l));
    }
}
