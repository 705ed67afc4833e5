/*
 * Static helpers shared by the screens: toasts, one app-wide loading dialog, intents that hand a
 * URL, text or mailto address to other apps, a network check, and pulling a video id out of a
 * link. Only the loading dialog keeps state, in the static loading field that showLoading and
 * hideLoading both use.
 */
package app.billing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Group 1 takes the run of letters, digits, underscores and hyphens after the first marker
     * found, stopping at any other character; for "watch?v=ab_c-1&t=9" it yields "ab_c-1".
     */
    public static final Pattern VIDEO_LINK = Pattern.compile("(?:youtu\\.be/|watch\\?v=|embed/)([\\w-]+)");
    /**
     * The one loading dialog; showing a new one hides the old.
     */
    public static ProgressDialog loading;

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLoading(Activity activity) {
        // Any dialog still up is dismissed first, so an earlier one is not left on screen with no
        // reference left to close it.
        hideLoading();
        // The final true makes the dialog an indeterminate spinner with no percentage.
        loading = ProgressDialog.show(activity, null, "Loading...", true);
    }

    public static void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            // Clearing the field makes a second hideLoading call do nothing.
            loading = null;
        }
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareText(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, "Share via"));
    }

    public static void sendEmail(Activity activity, String mailtoUri) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUri)));
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is still connecting counts as unavailable.
        return network != null && network.isConnected();
    }

    /**
     * The id from a youtu.be/, watch?v= or embed/ link; anything else is taken as the id itself.
     */
    public static String extractVideoId(String link) {
        Matcher matcher = VIDEO_LINK.matcher(link);
        // find() rather than matches() lets the marker sit anywhere in the link, after any scheme
        // or host.
        return matcher.find() ? matcher.group(1) : link;
    }
}
