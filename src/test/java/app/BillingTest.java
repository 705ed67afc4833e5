package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralrevia.activities.SupportUsActivity;

import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.billing.PrefsHelper;
import app.billing.PurchaseListener;
import f2.p;
import f2.r_2;

public class BillingTest extends AppTest {
    private static final long DAY = 24 * 60 * 60 * 1000;

    @Test
    public void nothingOwnedAtStartTurnsAdsOn() {
        SharedPreferences prefs = new PrefsHelper(launch()).sharedPreferences;
        waitFor(() -> prefs.contains("canShowAds"));
        assertTrue(prefs.getBoolean("canShowAds", false));
        assertFalse(prefs.contains("all_time_99") || prefs.contains("subscriptionPrice"));
    }

    @Test
    public void ownedPurchasesDecideTheAdsFlag() {
        BillingManager manager = supportScreen().billingManager;
        SharedPreferences prefs = manager.preferences.sharedPreferences;
        PurchaseListener listener = new PurchaseListener(manager);
        manager.billingClient.e.put("all_time_99", new p("life", new Date(), false));
        manager.billingClient.f.put("subscribe_69", new p("sub", new Date(), false));
        listener.a();
        assertFalse(prefs.getBoolean("canShowAds", true));
        manager.billingClient.e.clear();
        listener.a();
        assertTrue(prefs.getBoolean("canShowAds", false));
        manager.billingClient.f.put("subscribe_69", new p("sub", new Date(), true));
        listener.a();
        assertFalse(prefs.getBoolean("canShowAds", true));
        manager.billingClient.f.clear();
        manager.billingClient.e.put("one_time_19", new p("day", new Date(), false));
        listener.a();
        assertFalse(prefs.getBoolean("canShowAds", true));
        manager.billingClient.e.put("one_time_19", new p("old", new Date(System.currentTimeMillis() - DAY), false));
        listener.a();
        assertTrue(prefs.getBoolean("canShowAds", false));
        assertTrue(manager.billingClient.e.isEmpty());
        manager.billingClient.e.put("one_time_19", new p("", new Date(0), false));
        manager.billingClient.c.c();
        listener.a();
        assertEquals(0, manager.billingClient.lastErrorCode);
        manager.billingClient.e.put("one_time_19", new p("old", new Date(0), false));
        listener.a();
        assertEquals(111, manager.billingClient.lastErrorCode);
        assertTrue(prefs.getBoolean("canShowAds", false));
        prefs.edit().putBoolean("canShowAds", false).commit();
        listener.b();
        assertTrue(prefs.getBoolean("canShowAds", false));
    }

    @Test
    public void listedPricesAreStoredAsInts() {
        BillingManager manager = supportScreen().billingManager;
        SharedPreferences prefs = manager.preferences.sharedPreferences;
        manager.billingClient.listed.add(new r_2("one_time_19", 19.99));
        manager.billingClient.listed.add(new r_2("subscribe_69", 69.5));
        manager.a();
        assertEquals(19, prefs.getInt("one_time_19", 0));
        assertEquals(69, prefs.getInt("subscriptionPrice", 0));
        assertFalse(prefs.contains("all_time_99"));
    }

    @Test
    public void supportScreenSellsEachProductAtItsStoredPrice() {
        new PrefsHelper(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putInt("all_time_99", 99).putInt("subscriptionPrice", 69).commit();
        SupportUsActivity activity = supportScreen();
        LinearLayout buttons = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Remove ads for ever - 99", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals("Subscribe - 69", ((Button) buttons.getChildAt(2)).getText().toString());
        buttons.getChildAt(1).performClick();
        assertEquals("one_time_19", activity.billingManager.billingClient.requestedSku);
        activity.billingManager.billingClient.c.c();
        buttons.getChildAt(0).performClick();
        assertEquals("one_time_19", activity.billingManager.billingClient.requestedSku);
        assertEquals(activity.getString(com.app.pagalbetavideos.R.string.notSupportedPhone), ShadowToast.getTextOfLatestToast());
    }

    private static SupportUsActivity supportScreen() {
        SupportUsActivity activity = Robolectric.buildActivity(SupportUsActivity.class).setup().get();
        waitFor(() -> true);
        return activity;
    }
}
