/*
 * Checks how billing state reaches the shared preferences. It covers whether owned or expired
 * purchases turn the canShowAds flag on or off, how listed prices are stored, and what the support
 * screen's buttons show and request. Tests seed the billing client's maps and lists directly, then
 * run the listener or manager and read the preferences back. The prefs field reads the same
 * preference file the app writes, so a value written by one step is visible to the next check.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralrevia.activities.SupportUsActivity;

import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.billing.PrefsHelper;
import app.billing.PurchaseListener;
import f2.j_2;
import f2.p;
import f2.r_2;

public class BillingTest extends AppTest {
    SharedPreferences prefs = new PrefsHelper(RuntimeEnvironment.getApplication()).sharedPreferences;

    @Test
    public void nothingOwnedAtStartTurnsAdsOn() {
        launch();
        // The flag is not there right after launch, so the test waits for the key before reading
        // it.
        waitFor(() -> prefs.contains("canShowAds"));
        assertTrue(prefs.getBoolean("canShowAds", false));
        assertFalse(prefs.contains("all_time_99") || prefs.contains("subscriptionPrice"));
    }

    @Test
    public void ownedPurchasesDecideTheAdsFlag() {
        BillingManager manager = supportScreen().billingManager;
        j_2 client = manager.billingClient;
        PurchaseListener listener = new PurchaseListener(manager);
        // Expected sequence: a lifetime entry plus a subscription whose third argument is false
        // keeps ads off; that subscription alone leaves them on; with its third argument true it
        // turns them off again.
        client.e.put("all_time_99", new p("life", new Date(), false));
        client.f.put("subscribe_69", new p("sub", new Date(), false));
        assertAds(false, listener);
        client.e.clear();
        assertAds(true, listener);
        client.f.put("subscribe_69", new p("sub", new Date(), true));
        assertAds(false, listener);
        client.f.clear();
        client.e.put("one_time_19", new p("today", new Date(), false));
        assertAds(false, listener);
        // An entry dated 86_400_000 ms (24 hours) back is expected to turn ads on and to be
        // removed from client.e, unlike the one dated now.
        client.e.put("one_time_19", new p("old", new Date(System.currentTimeMillis() - 86_400_000), false));
        assertAds(true, listener);
        assertTrue(client.e.isEmpty());
        // After client.c.c(), an entry with an empty first argument leaves lastErrorCode at 0
        // while one named old sets it to 111; ads stay on in both cases.
        client.c.c();
        client.e.put("one_time_19", new p("", new Date(0), false));
        assertAds(true, listener);
        assertEquals(0, client.lastErrorCode);
        client.e.put("one_time_19", new p("old", new Date(0), false));
        assertAds(true, listener);
        assertEquals(111, client.lastErrorCode);
        // canShowAds is forced to false first, so the final check passes only if the call that
        // follows writes the flag back to true.
        prefs.edit().putBoolean("canShowAds", false).commit();
        listener.b();
        assertTrue(prefs.getBoolean("canShowAds", false));
    }

    @Test
    public void listedPricesAreStoredAsInts() {
        BillingManager manager = supportScreen().billingManager;
        manager.billingClient.listed.add(new r_2("one_time_19", 19.99));
        manager.billingClient.listed.add(new r_2("subscribe_69", 69.5));
        // Prices are truncated to ints, so 19.99 stores 19 and 69.5 stores 69; the subscription
        // price goes under subscriptionPrice, and the unlisted all_time_99 gets no key.
        manager.a();
        assertEquals(19, prefs.getInt("one_time_19", 0));
        assertEquals(69, prefs.getInt("subscriptionPrice", 0));
        assertFalse(prefs.contains("all_time_99"));
    }

    @Test
    public void supportScreenSellsEachProductAtItsStoredPrice() {
        prefs.edit().putInt("all_time_99", 99).putInt("subscriptionPrice", 69).commit();
        SupportUsActivity activity = supportScreen();
        // The buttons sit in the first child of the content view, in the order lifetime, one-time,
        // subscription.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Remove ads for ever - 99", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals("Subscribe - 69", ((Button) buttons.getChildAt(2)).getText().toString());
        buttons.getChildAt(1).performClick();
        assertEquals("one_time_19", activity.billingManager.billingClient.requestedSku);
        // After client.c.c(), clicking the lifetime button leaves requestedSku at the earlier
        // one_time_19 and shows the notSupportedPhone toast instead.
        activity.billingManager.billingClient.c.c();
        buttons.getChildAt(0).performClick();
        assertEquals("one_time_19", activity.billingManager.billingClient.requestedSku);
        assertEquals(activity.getString(com.app.pagalbetavideos.R.string.notSupportedPhone), ShadowToast.getTextOfLatestToast());
    }

    private void assertAds(boolean on, PurchaseListener listener) {
        listener.a();
        // The default is the opposite of the expected value, so a missing key fails the check.
        assertEquals(on, prefs.getBoolean("canShowAds", !on));
    }

    private static SupportUsActivity supportScreen() {
        SupportUsActivity activity = Robolectric.buildActivity(SupportUsActivity.class).setup().get();
        // The condition is already true, so this only idles the main looper once.
        waitFor(() -> true);
        return activity;
    }
}
