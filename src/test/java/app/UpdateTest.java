/*
 * Drives MainActivity's in-app update handling against a scripted update manager that the
 * factory's static component hands to the app. One test offers an update and follows it through
 * the start of the flow, the toast, the install prompt and completion. It then checks that the
 * install-status listener is held once after resume and dropped on stop. The other test checks
 * that no flow starts when nothing is offered.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.play.core.appupdate.*;
import com.ralrevia.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UpdateTest extends AppTest {

    @After
    public void forgetUpdateManager() {
        // The component is static and outlives a test, so it is cleared here; otherwise a scripted
        // manager would be picked up by the next test's launch.
        AppUpdateManagerFactory.component = null;
    }

    @Test
    public void offeredUpdateDownloadsAndInstalls() {
        AppUpdateModule store = new AppUpdateModule(RuntimeEnvironment.getApplication());
        store.manager.offerUpdate();
        // The update is offered before the component is installed and before the activity is
        // built, so the activity's startup check already sees it.
        AppUpdateManagerFactory.component = new AppUpdateComponent(store);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        // The flow is not started on the test's direct call path, so the test polls until the
        // manager records the request code it expects.
        waitFor(() -> store.manager.startedRequestCode == 87);
        assertTrue(ShadowToast.showedToast("Update Available"));
        store.manager.reportInstallStatus(11);
        findText(activity.getWindow().getDecorView(), "Install").performClick();
        assertTrue(store.manager.completed);
        // After pause and resume, the listener list must hold exactly one entry, so resuming does
        // not register a second listener.
        controller.pause().resume();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Your Update is ready") != null);
        assertEquals(1, store.manager.listeners.size());
        controller.pause().stop();
        assertTrue(store.manager.listeners.isEmpty());
    }

    @Test
    public void noFlowWithoutAnUpdate() {
        launch();
        // A startedRequestCode of -1 means the manager was never asked to start a flow.
        assertEquals(-1, AppUpdateManagerFactory.component.module.manager.startedRequestCode);
        assertFalse(ShadowToast.showedToast("Update Available"));
    }
}
