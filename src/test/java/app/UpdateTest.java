package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        c6.d_2.a = null;
    }

    @Test
    public void offeredUpdateDownloadsAndInstalls() {
        c6.j_2 store = new c6.j_2(RuntimeEnvironment.getApplication());
        store.manager.offerUpdate();
        c6.d_2.a = new c6.e_2(store);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        waitFor(() -> store.manager.startedRequestCode == 87);
        assertTrue(ShadowToast.showedToast("Update Available"));
        store.manager.reportInstallStatus(11);
        findText(activity.getWindow().getDecorView(), "Install").performClick();
        assertTrue(store.manager.completed);
        controller.pause().resume();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Your Update is ready") != null);
        assertEquals(1, store.manager.listeners.size());
        controller.pause().stop();
        assertTrue(store.manager.listeners.isEmpty());
    }

    @Test
    public void noFlowWithoutAnUpdate() {
        launch();
        assertEquals(-1, ((c6.b_2) c6.d_2.a.a.zza()).startedRequestCode);
        assertFalse(ShadowToast.showedToast("Update Available"));
    }
}
