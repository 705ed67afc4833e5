/*
 * Checks that the remote config's app_settings value becomes the showAds preference, and what
 * happens with bad values and with a failed fetch. Each test starts with no cached active config,
 * launches the app and waits for showAds to be written.
 */
package app;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.billing.PrefsHelper;
import app.ui.RemoteConfigCompleteListener;
import com.google.android.gms.tasks.*;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.*;
import java.util.*;
import org.json.*;
import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RemoteConfigTest extends AppTest {
    FirebaseRemoteConfig config = FirebaseApp.getInstance().componentRuntime.get(RemoteConfigComponent.class).get("firebase");
    SharedPreferences prefs;
    RemoteConfigCompleteListener listener;

    @Before
    public void start() {
        // Cleared so each test starts without an active config left over from another test.
        config.valueReader.activeStore.cachedContainer = null;
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication()).sharedPreferences;
        listener = new RemoteConfigCompleteListener(launch(), config);
        waitFor(() -> prefs.contains("showAds"));
    }

    // the published value becomes the preference
    @Test
    public void launchStoresShowAds() {
        assertTrue(prefs.getBoolean("showAds", false));
    }

    // bad values keep the flag; failure toasts
    @Test
    public void badValues() throws Exception {
        for (var v : List.of("not json", "{\"other\":false}")) {
            // Each bad value is put in the fetched store and the listener is run as a success;
            // showAds must stay true.
            config.fetchedStore.put(new ConfigContainer(new JSONObject().put("app_settings", v), new Date(), null, null));
            listener.onComplete(Tasks.forResult(true));
            assertTrue(v, prefs.getBoolean("showAds", false));
        }
        var failed = new TaskCompletionSource<Boolean>();
        failed.setException(new Exception());
        // Reset so the check reads the toast from the failed task and not an earlier one.
        ShadowToast.reset();
        listener.onComplete(failed.getTask());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }
}
