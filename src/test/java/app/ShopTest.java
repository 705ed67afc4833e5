/*
 * Tests the shop screen, which lists products from a sheet and opens their links, plus its
 * fallbacks when the sheet has no products or cannot be reached. shop() launches the screen and
 * waits until AppUtils.loading is null, the point at which the response has been handled.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.billing.AppUtils;
import app.ui.ShopResponseListener;
import com.app.pagalbetavideos.R;
import com.ralrevia.activities.ShopActivity;
import com.ralrevia.utils.Secrets;
import config.AppVariant;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {
    static ShopActivity shop() {
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> AppUtils.loading == null);
        return a;
    }

    // rows show name and price from the sheet; a tap opens the row's link
    @Test
    public void listsProductsAndOpensTheirLinks() {
        ShopActivity a = shop();
        // Row 1 is the second product, and its price shows with the rupee sign.
        assertEquals(List.of("Channel Logo T-Shirt", "Travel Coffee Mug", "Sticker Pack"), titles(a.productList));
        View row = a.productList.getAdapter().getView(1, null, a.productList);
        assertEquals("₹349", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        row.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/shop/mug", i.getDataString());
    }

    // header-only sheet (no "values"), an empty list, and a failed request
    @Test
    public void fallbackPaths() throws Exception {
        // The shared server is stopped first to free its port for a server that serves only a
        // header row.
        stopSheets();
        File dir = Files.createTempDirectory("sheets").toFile();
        // The file name is the product sheet id for the CURRENT variant.
        Files.writeString(new File(dir, Secrets.getProductSheetId(AppVariant.CURRENT.ordinal()) + ".json").toPath(),
                "{\"values\":[[\"Name\",\"Price\",\"Link\"]]}");
        server = startSheets(dir);
        ShopActivity a = shop();
        // A header row alone gives a toast only; the screen stays open and starts nothing.
        assertEquals("Unable To get Products", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        AppUtils.showLoading(a);
        // An empty values array, fed straight to the listener after the loading indicator is
        // shown, takes the full fallback.
        new ShopResponseListener(a).onResponse(new JSONObject().put("values", new JSONArray()));
        assertFallback(a);
        stopSheets();
        // Cleared so stopSheets() after the test does not stop it twice; the next shop() request
        // then fails.
        server = null;
        assertFallback(shop());
    }

    static void assertFallback(ShopActivity a) {
        // The fallback shows a toast, opens the page from R.string.AMAZON_URL, finishes the screen
        // and clears the loading indicator.
        assertEquals("Unable to load Products", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.AMAZON_URL), shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());
        assertNull(AppUtils.loading);
    }
}
