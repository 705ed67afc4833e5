/*
 * Base class for the app's Robolectric tests. Before each test it starts a local sheet server on
 * the port of the app's base URL, serving JSON files from a data folder; after each test it drains
 * pending requests and stops that server. Helpers launch MainActivity, drive the main looper until
 * a condition holds, swap in a one-off sheet, and read text from list rows and view trees.
 * Subclasses share the server field, so a test that replaces or stops the server must leave the
 * field holding a live server or null.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrevia.activities.MainActivity;
import com.ralrevia.utils.Secrets;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sheets.SheetServer;

/**
 * Starts the sheet service stand-in with the shipped data and launches the app as its launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final File SHEETS = new File("stubs/data/sheets");
    public SheetServer server;

    @Before
    public void startSheets() throws Exception {
        server = startSheets(SHEETS);
    }

    @After
    public void stopSheets() throws Exception {
        // settle() runs first so requests still in flight finish and their callbacks run before
        // the server stops.
        settle();
        // The field is null when a test has already stopped the server and cleared it, as ShopTest
        // does.
        if (server != null) {
            server.stop();
        }
    }

    public static SheetServer startSheets(File dataDir) throws Exception {
        // Uses the port from the app's base URL so the app's own requests reach this server; only
        // one server can hold that port at a time.
        return SheetServer.start(URI.create(Secrets.getBaseUrl()).getPort(), dataDir);
    }

    public void serveSheet(String rows) throws Exception {
        File dir = Files.createTempDirectory("sheets").toFile();
        // rows is appended after the header row, so it must start with a comma: for example,
        // ,["A"] gives {"values":[["T"],["A"]]}.
        Files.writeString(new File(dir, "videos-sheet-local.json").toPath(), "{\"values\":[[\"T\"]" + rows + "]}");
        // The old server is stopped first to free the shared port.
        server.stop();
        server = startSheets(dir);
    }

    public static void settle() throws InterruptedException {
        // Joins every live thread named request-queue, then idles the main looper so the callbacks
        // those threads posted get to run.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("request-queue")) t.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Launches MainActivity and waits until its list shows. */
    public static MainActivity launch() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> list(activity) != null);
        return activity;
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls about every 20 ms for up to 10 s, idling the main looper before each check so
        // posted work can make the condition true; a condition that is already true returns after
        // one idle.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static ListView list(MainActivity activity) {
        return activity.findViewById(com.app.pagalbetavideos.R.id.recycler_view_home);
    }

    /** The first text of each row of a list. */
    public static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Each row is built fresh with a null convertView and must contain an android.R.id.text1
        // TextView.
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1)).getText().toString());
        }
        return titles;
    }

    /** The first view under root that shows the text, or null. */
    public static View findText(View root, String text) {
        // Searches depth-first in child order and matches the whole text exactly, so "Close" does
        // not match "Close all".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
