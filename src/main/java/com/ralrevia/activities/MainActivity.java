/*
 * Runs the app's main screen and routes most user actions through one dispatcher. onCreate
 * installs the splash screen, seeds and fetches remote config, requests a fixed spreadsheet range
 * of videos when a network is available, then builds the toolbar, drawer, preferences, update
 * manager, banner and billing objects and checks for an app update. Drawer items, options items
 * and the exit dialog all end in handleMenuAction. Back presses pop fragments, close the drawer,
 * or show an exit dialog whose star rating may be written to Realtime Database by saveRating,
 * which sets the isRatingSendToFirebase preference once the write succeeds. prefs,
 * bannerController and appUpdateManager are only assigned in onCreate, so the back handler and the
 * later lifecycle callbacks rely on it having run.
 */
package com.ralrevia.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.*;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.*;

import com.android.volley.*;
import com.android.volley.toolbox.*;
import com.app.pagalbetavideos.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.*;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.*;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.*;
import com.google.firebase.remoteconfig.*;
import com.ironsource.mediationsdk.IronSource;
import com.ralrevia.service.FetchVideosDataService;
import com.ralrevia.utils.Secrets;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ui.DismissDialogListener;
import app.ui.FetchVideosErrorListener;
import app.ui.FetchVideosResponseListener;
import app.ui.AppUpdateClickListener;
import app.ui.AppUpdateSuccessListener;
import app.ui.RatingDialogClickListener;
import app.ui.RemoteConfigCompleteListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.billing.AppUtils;
import app.billing.BannerController;
import app.billing.BillingManager;
import app.billing.PrefsHelper;
import app.billing.VideosDbHelper;

import config.AppVariant;
import app.videos.VideosFragment;
import broadcast.LocalBroadcasts;
import models.Rating;
import models.Video;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Alias of this, used as the Context for helpers and from inner classes where this would mean
     * the anonymous class.
     */
    public final Activity activity = this;
    public AppUpdateManager appUpdateManager;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * True only during the two-second window that handleBackExit opens after a first back press.
     */
    public boolean backPressedOnce = false;
    public Toolbar toolbar;
    public PrefsHelper prefs;
    /**
     * Shows the install snackbar when the reported status is 11, the status the log message treats
     * as a finished download. onStop unregisters it from appUpdateManager.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == 11) {
                Log.d("MainActivity", "onSuccess: Update Downloaded and asking for installing");
                showUpdateReadySnackbar(MainActivity.this);
            }
        }
    };
    public BannerController bannerController;
    public BillingManager billingManager;
    /**
     * onResume registers this for the local "message" action and onPause unregisters it, so it
     * only reacts while the activity is in the foreground.
     */
    public final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.showToast(activity, "Recieved");
        }
    };

    /**
     * Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until the user taps Install or
     * swipes it away. The Install action is handled by AppUpdateClickListener.
     */
    public static void showUpdateReadySnackbar(MainActivity mainActivity) {
        Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Your Update is ready", -2);
        snackbar.setAction("Install", new AppUpdateClickListener(mainActivity));
        snackbar.show();
    }

    /**
     * Each element must be an inner array with title at index 0, description at 1, a value
     * AppUtils.extractVideoId reads the id from at 2, and the publish time at 3. A short or
     * non-array row makes getString or getJSONArray throw JSONException, which ends the loop and
     * leaves rows already saved in the table. An empty array saves nothing.
     */
    public static void parseVideos(MainActivity mainActivity, JSONArray jsonArray) throws JSONException {
        ArrayList<String> videoIds = new ArrayList<>();
        // A fresh helper for the "VideosTable" table is created on every call, and each accepted
        // row is saved through it immediately.
        VideosDbHelper db = new VideosDbHelper(mainActivity.activity, "VideosTable");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray innerArray = jsonArray.getJSONArray(i);
            String videoTitle = innerArray.getString(0).trim();
            String videoDesc = innerArray.getString(1).trim();
            String videoId = AppUtils.extractVideoId(innerArray.getString(2)).trim();
            String thumbUrl = String.format("https://i.ytimg.com/vi/%s/mqdefault.jpg", videoId);
            String publishedAt = innerArray.getString(3).trim();

            //prevent repeat
            if (!videoIds.contains(videoId)) {
                Video video = new Video();
                video.title = videoTitle;
                video.description = videoDesc;
                video.videoId = videoId;
                video.imgUrl = thumbUrl;
                video.publishedAt = publishedAt;

                // Duplicates are tracked only within this call, so rows with the same id across
                // two calls are both passed to saveVideo.
                videoIds.add(videoId);

                db.saveVideo(video);
            }
        }
    }

    /**
     * Shared by the options menu, the drawer and the exit dialog. Ids that match no branch do
     * nothing. Rate and review both open the store listing, and support and removeAds both open
     * SupportUsActivity.
     */
    public void handleMenuAction(int itemID) {
        if (itemID == R.id.action_search) {
            //toSearch
            startActivity(new Intent(activity, SearchActivity.class));
        } else if (itemID == R.id.action_wishList) {
            //toWishlist
            startActivity(new Intent(activity, WishListActivity.class));
        } else if (itemID == R.id.action_rate) {
            //toRateApp
            rateApp();
        } else if (itemID == R.id.action_review) {
            //toWriteReview
            rateApp();
        } else if (itemID == R.id.action_share) {
            //shareApp
            String createLink = String.format(getString(R.string.appLinkText), this.getApplicationContext().getPackageName());
            // The shareText template receives the app name twice, and the store link built from
            // the package name is appended after the formatted text.
            String body = String.format(getString(R.string.shareText), getString(R.string.app_name), getString(R.string.app_name)) + createLink;
            AppUtils.shareText(activity, body);
        } else if (itemID == R.id.action_feedback) {
            //toFeedback
            StringBuilder builder = new StringBuilder();
            // Builds a mailto URI. The subject and body are passed through Uri.encode so spaces
            // and newlines become percent escapes, and the variable named subject ends up holding
            // the whole URI.
            builder.append("mailto:");
            builder.append(getString(R.string.DEV_EMAIL));
            builder.append("?subject=");
            builder.append(Uri.encode("Feedback for " + getString(R.string.app_name)));
            String subject = builder.toString();
            subject += "&body=" + Uri.encode("I have a Suggestion for your Application " + getString(R.string.app_name) + " :- \n\n");
            AppUtils.sendEmail(activity, subject);
        } else if (itemID == R.id.action_version) {
            //toVersion
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Fills the builder's AlertParams directly instead of calling its setters. The shown
            // version is the resource text followed by a fixed " 14".
            AlertController.AlertParams params = builder.P;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new DismissDialogListener(MainActivity.this);
            params.mTitle = "Version Detail";
            params.mMessage = activity.getString(R.string.app_version_text) + " 14";
            params.mIconId = R.drawable.ic_outline_info_24;
            builder.create().show();
        } else if (itemID == R.id.action_more) {
            //toMore
            AppUtils.openUrl(activity, String.format(String.valueOf(getString(R.string.allAppsLinkText)), getString(R.string.DEV_NAME)));
        } else if (itemID == R.id.action_build) {
            //toBuild
            Log.d("MainActivity", "hireUsClicked: On Hire us Clicked");
            StringBuilder mailBuilder = new StringBuilder();
            mailBuilder.append("mailto:");
            mailBuilder.append(getString(R.string.DEV_EMAIL));
            mailBuilder.append("?subject=");
            mailBuilder.append(Uri.encode("Want to Hire You from " + getString(R.string.app_name)));
            mailBuilder.append("&body=");
            mailBuilder.append(Uri.encode("I want to hire you as a developer for my App .\n Below are the requirements listed :- \n\n"));
            AppUtils.sendEmail(activity, mailBuilder.toString());
        } else if (itemID == R.id.action_support) {
            //toSupport
            startActivity(new Intent(activity, SupportUsActivity.class));
        } else if (itemID == R.id.action_removeAds) {
            //toSupport
            startActivity(new Intent(activity, SupportUsActivity.class));
        } else if (itemID == R.id.action_shop) {
            //toShop
            startActivity(new Intent(activity, ShopActivity.class));
        }

    }

    /**
     * Formats appLinkText with this app's package name and opens the result through
     * AppUtils.openUrl. It is reached both from the menu and from high ratings in the exit dialog.
     */
    public final void rateApp() {
        String createLink = String.format(getString(R.string.appLinkText), this.getApplicationContext().getPackageName());
        AppUtils.openUrl(activity, createLink);
    }

    /**
     * Builds a Rating from the stars, the review, the current time in the default locale's
     * date-time format and "MANUFACTURER MODEL", then writes it under a new push key at
     * <app_name>/Ratings. The write is scheduled asynchronously; the preference flag is set only
     * in the success callback, so a failed write leaves it false and the rating card appears again
     * on the next exit.
     */
    public final void saveRating(int stars, String review) {
        String time = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
        StringBuilder device = new StringBuilder();
        device.append(Build.MANUFACTURER);
        device.append(" ");
        device.append(Build.MODEL);
        Rating rating = new Rating(stars, review, time, device.toString());
        String firebaseUrl = Secrets.getFirebaseUrl();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        FirebaseDatabase database;
        synchronized (FirebaseDatabase.class) {
            // An empty database URL from Secrets throws here, before any database object exists,
            // and a URL that carries a path throws just below.
            if (TextUtils.isEmpty(firebaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent component = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(firebaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + firebaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            // The component returns the database instance for the parsed repo info.
            database = component.get(parsedUrl.repoInfo);
        }
        String appName = getString(R.string.app_name);
        // The repo is created lazily, at most once per database instance, under that instance's
        // lock.
        synchronized (database) {
            if (database.repo == null) {
                Objects.requireNonNull(database.repoInfo);
                database.repo = RepoManager.createRepo(database.app, database.repoInfo, database);
            }
        }
        Objects.requireNonNull(appName, "Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        // The app name is used as the root path segment, so a name that fails path validation
        // throws here.
        Validation.validateRootPathString(appName);
        Path appPath = new Path(appName);
        Repo repo = database.repo;
        if (appPath.isEmpty()) {
            Validation.validateRootPathString("Ratings");
        } else {
            Validation.validatePathString("Ratings");
        }
        Path ratingsPath = appPath.child(new Path("Ratings"));
        // Using the repo's server clock keeps push keys ordered by server time rather than by the
        // device clock.
        long timestamp = repo.serverClock.millis();
        String pushId;
        // build a push id from the server time followed by 12 random characters
        synchronized (PushIdGenerator.class) {
            // When a second key is made in the same millisecond, the random part is incremented
            // instead of redrawn, so keys made in one millisecond still sort in creation order.
            boolean sameTime = timestamp == PushIdGenerator.lastPushTime;
            PushIdGenerator.lastPushTime = timestamp;
            char[] timeChars = new char[8];
            StringBuilder idBuilder = new StringBuilder(20);
            // Writes the timestamp as eight base-64 digits, least significant last. For example 65
            // = 1*64 + 1 gives index 1 in the last two positions and index 0 in the other six.
            // Eight digits hold values below 64^8 = 2^48, which the assert checks by requiring the
            // remainder to reach zero.
            for (int pos = 7; pos >= 0; pos--) {
                timeChars[pos] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64L));
                timestamp /= 64L;
            }
            Utilities.hardAssert(timestamp == 0L, "");
            idBuilder.append(timeChars);
            if (sameTime) {
                // Increments the 12-digit base-64 counter from its last digit: a digit at 63 wraps
                // to 0 and the carry moves one place left, so ...,5,63 becomes ...,6,0.
                for (int pos = 11; pos >= 0; pos--) {
                    int[] lastRandomChars = PushIdGenerator.lastRandChars;
                    if (lastRandomChars[pos] != 63) {
                        lastRandomChars[pos] = lastRandomChars[pos] + 1;
                        break;
                    }
                    lastRandomChars[pos] = 0;
                }
            } else {
                // A new millisecond draws twelve fresh values from 0 to 63.
                for (int pos = 0; pos < 12; pos++) {
                    PushIdGenerator.lastRandChars[pos] = PushIdGenerator.randGen.nextInt(64);
                }
            }
            for (int pos = 0; pos < 12; pos++) {
                idBuilder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(PushIdGenerator.lastRandChars[pos]));
            }
            // Eight time characters plus twelve random ones give the required twenty.
            Utilities.hardAssert(idBuilder.length() == 20, "");
            pushId = idBuilder.toString();
        }
        Path pushPath = ratingsPath.child(ChildKey.fromString(pushId));
        DatabaseReference pushRef = new DatabaseReference(repo, pushPath);
        // A null priority is parsed, so the stored node carries no priority.
        Node priority = PriorityUtilities.parsePriority(pushPath, null);
        ChildKey lastKey = pushPath.getBack();
        // This throws only when the last key of the write path starts with a dot.
        if (lastKey != null && lastKey.key.startsWith(".")) {
            throw new DatabaseException("Invalid write location: " + pushPath.toString());
        }
        // The rating is checked against the target path, converted to plain Java maps and values,
        // validated as writable, and turned into a node.
        new ValidationPath(pushPath).validateWithObject(rating);
        Object plainValue = CustomClassMapper.convertToPlainJavaTypes(rating);
        Validation.validateWritableObject(plainValue);
        Node node = NodeUtilities.NodeFromJSON(plainValue, priority);
        // The listener completes this source when the repo finishes the write, which is what fires
        // the OnCompleteListener below.
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        TaskCompletionListener completionListener = new TaskCompletionListener(taskCompletionSource);
        Task<Void> task = taskCompletionSource.getTask();
        repo.scheduleNow(new SetValueRunnable(pushRef, node, new Pair<>(task, completionListener)));
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // This flag decides in onBackPressed whether the rating card and dialog are
                    // shown.
                    SharedPreferences.Editor edit = prefs.sharedPreferences.edit();
                    edit.putBoolean("isRatingSendToFirebase", true);
                    edit.apply();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 87 reports failure for any result other than RESULT_OK. Success is not
        // logged.
        if (requestCode == 87 && resultCode != RESULT_OK) {
            Log.d("MainActivity", "onActivityResult: Update flow failed!");
        }
    }

    /**
     * Checked in order: a non-empty fragment back stack, then an open drawer, then network
     * availability. Only with a network is the rating exit dialog built; without one the
     * double-press exit runs directly.
     */
    @Override
    public void onBackPressed() {
        ArrayList<BackStackRecord> backStack = getSupportFragmentManager().mBackStack;
        if ((backStack != null ? backStack.size() : 0) > 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so this pops entries up to and including the one
            // named "root".
            fragmentManager.enqueueAction(fragmentManager.new PopBackStackState("root", -1, 1), false);
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (AppUtils.isNetworkAvailable(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
            CardView cardView = dialogView.findViewById(R.id.rateUs_layout);
            TextView feedbackText = dialogView.findViewById(R.id.feedback_text);
            RatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
            TextView starText = dialogView.findViewById(R.id.starText);
            EditText reviewText = dialogView.findViewById(R.id.reviewText);
            // The rating card starts hidden and is made visible just before the dialog is shown,
            // only while no rating has been stored.
            cardView.setVisibility(View.GONE);
            // When a rating was already stored, the double-press exit runs here; the dialog below
            // is still built but never shown because the later check fails.
            if (prefs.sharedPreferences.getBoolean("isRatingSendToFirebase", false)) {
                handleBackExit();
            }
            AlertController.AlertParams params = builder.P;
            params.mView = dialogView;
            params.mPositiveButtonText = params.mContext.getText(R.string.alertExit);
            // The Exit button is handled by RatingDialogClickListener, which receives the rating
            // bar and review field.
            params.mPositiveButtonListener = new RatingDialogClickListener(this, ratingBar, reviewText);
            params.mTitle = "Confirm Exit..!!";
            params.mIconId = R.drawable.ic_baseline_exit_to_app_24;
            AlertDialog dialog = builder.create();
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Only user-made changes are handled. The float is truncated, so 4.5 counts as
                    // 4. One to three stars reveal the review box and do not save; four and five
                    // save, toast, open the store and close the dialog; any other value such as 0
                    // saves and opens the store without a toast.
                    if (fromUser) {
                        int stars = (int) rating;
                        String message = "";
                        if (stars == 1 || stars == 2) {
                            starText.setTextColor(Color.RED);
                            reviewText.setVisibility(View.VISIBLE);
                            message = "Sorry to hear that\nPlease Write us, how we can Improve";
                        } else if (stars == 3) {
                            starText.setTextColor(Color.RED);
                            reviewText.setVisibility(View.VISIBLE);

                            message = "Good Enough\nPlease Write us, how we can Improve";

                        } else if (stars == 4) {
                            // The review text is read at the moment the stars change, so it is
                            // empty unless an earlier one-to-three choice revealed the box and the
                            // user typed into it.
                            saveRating(stars, reviewText.getText().toString());
                            message = "Great! Thank You\nPlease give us your valuable Review and Rating on PlayStore";
                            AppUtils.showToast(MainActivity.this.activity, message);
                            handleMenuAction(R.id.action_rate);
                            dialog.cancel();
                        } else if (stars == 5) {
                            saveRating(stars, reviewText.getText().toString());
                            message = "Awesome! You are best!\nPlease give us your valuable Review and Rating on PlayStore";
                            AppUtils.showToast(MainActivity.this.activity, message);
                            handleMenuAction(R.id.action_rate);
                            dialog.cancel();
                        } else {
                            saveRating(stars, reviewText.getText().toString());
                            message = "Please give us your valuable Review and Rating on PlayStore\nThankYou";
                            handleMenuAction(R.id.action_rate);
                            dialog.cancel();
                        }
                        starText.setText(message);
                    }
                }
            });
            // The feedback text opens the prefilled feedback email and closes the dialog.
            feedbackText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleMenuAction(R.id.action_feedback);
                    dialog.cancel();

                }
            });
            if (!prefs.sharedPreferences.getBoolean("isRatingSendToFirebase", false)) {
                cardView.setVisibility(View.VISIBLE);
                dialog.show();
            }
        } else {
            handleBackExit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The service object is created before the splash screen and super.onCreate, and no
        // reference to it is kept here.
        new FetchVideosDataService(activity);


        // Chooses the splash implementation by platform level: Android 12 and later, or an 11
        // preview build, use Impl31; 6.0 and later use Impl23; older devices use the base Impl. It
        // has to be installed before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new SplashScreen.Impl31(this).install();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && Build.VERSION.PREVIEW_SDK_INT > 0) {
            new SplashScreen.Impl31(this).install();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new SplashScreen.Impl23(this).install();
        } else {
            new SplashScreen.Impl(this).install();
        }
        super.onCreate(bundle);
        // The default for the remote config key is the object {"showAds":false}, stored below as
        // its JSON text.
        JSONObject defaultSettings = new JSONObject();
        try {
            defaultSettings.put("showAds", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> defaultsMap = new HashMap<>();
        defaultsMap.put(getString(R.string.FIREBASE_REMOTE_CONFIG_KEY), defaultSettings);

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        final FirebaseRemoteConfig firebaseRemoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).get("firebase");
        // Applies default config settings on the remote config executor; the returned task is not
        // awaited.
        Tasks.call(firebaseRemoteConfig.executor, new FirebaseRemoteConfig.SetConfigSettingsCallable(firebaseRemoteConfig,
                new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder(), null)));
        HashMap stringDefaults = new HashMap();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            // Remote config defaults are stored as strings: byte arrays are decoded with the
            // platform charset and every other value uses toString.
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put(entry.getKey(), value.toString());
            }
        }
        try {
            // Wraps the string defaults in a container stamped with DEFAULTS_FETCH_TIME and puts
            // it into the defaults cache.
            ConfigContainer defaults = new ConfigContainer(new JSONObject(stringDefaults), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
            firebaseRemoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(FirebaseRemoteConfig.DROP_RESULT);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // If the JSON cannot be built, no defaults are stored; the resolved task created here
            // is discarded.
            Tasks.forResult(null);
        }

        // Binding the listener to this activity lets the Tasks library drop it when the activity
        // stops.
        firebaseRemoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigCompleteListener(this, firebaseRemoteConfig));
        if (AppUtils.isNetworkAvailable(this.activity)) {
            // The URL is the base URL, the sheet id for the current app variant, the fixed range
            // A2:D11 (ten rows of four columns, matching the four fields parseVideos reads) and
            // the API key.
            String url = Secrets.getBaseUrl();
            url +=
                    Secrets.getVideoSheetId(AppVariant.CURRENT.ordinal()) +
                            "/values/A2:D11?key=" +
                            Secrets.getSpreadsheetApi();
            // Only the part before "?key=" is logged, so the key does not appear in the log.
            Log.d("MainActivity", "videoModalList: -- " + url.substring(0, url.indexOf("?key=")));
            Log.d("MainActivity", "getData: Started Getting Data");
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // Method 0 is Volley's GET, sent with no body; both listeners receive this activity to
            // handle the result.
            Request request = new JsonObjectRequest(0, url, null, new FetchVideosResponseListener(MainActivity.this), new FetchVideosErrorListener(MainActivity.this));
            // A 6000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also
            // waits 6000 ms.
            request.mRetryPolicy = new DefaultRetryPolicy(6000, 1, 1.0f);
            requestQueue.add(request);
        } else {
            AppUtils.showMessage(activity, "Please Connect to Internet");
        }
        // The layout must be set before any findViewById call below can find the toolbar or
        // drawer.
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        // let the toolbar title scroll as a marquee
        try {
            // Reads the toolbar's private title view by reflection. It can be null before a title
            // is set, which is checked below, and a missing or inaccessible field is caught,
            // logged and reported with a toast.
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView titleView = (TextView) titleField.get(toolbar);
            if (titleView != null) {
                titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                titleView.setFocusable(true);
                titleView.setFocusableInTouchMode(true);
                titleView.requestFocus();
                titleView.setSingleLine(true);
                // A marquee only scrolls while the view is selected and single-line; a repeat
                // limit of -1 makes it scroll without end.
                titleView.setSelected(true);
                titleView.setMarqueeRepeatLimit(-1);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.d("MainActivity", "init: Exception -- " + e);
            AppUtils.showToast(activity, "Exception");
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // prefs must exist before the IronSource check below and before any back press reads the
        // rating flag.
        prefs = new PrefsHelper(activity);
        AppUpdateComponent updateComponent;
        // create the shared app update component once
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                AppUpdateComponent.Builder componentBuilder = new AppUpdateComponent.Builder(4);
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when no application context is returned.
                Context appContext = applicationContext != null ? applicationContext : activity;
                AppUpdateModule module = new AppUpdateModule(appContext);
                componentBuilder.module = module;
                AppUpdateManagerFactory.component = new AppUpdateComponent(module);
            }
            updateComponent = AppUpdateManagerFactory.component;
        }
        appUpdateManager = updateComponent.module.getAppUpdateManager();
        // The banner controller is paused, restarted and resumed by the lifecycle methods below.
        bannerController = new BannerController(MainActivity.this, true);
        this.billingManager = new BillingManager(this.activity);

        // Ads are set up only when the canShowAds preference is true; with no stored value it
        // defaults to false and IronSource is not initialised.
        if (prefs.sharedPreferences.getBoolean("canShowAds", false)) {
            IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
            IronSource.init(activity, Secrets.getSIronSourceId(AppVariant.CURRENT.ordinal()), IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        }
        // Wires the drawer toggle by hand: it is added as a drawer listener, its icon position is
        // set to 1 or 0 to match the drawer's current state, and the up indicator is set.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this.activity, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        Objects.requireNonNull(drawerLayout);
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);
        if (drawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0.0f);
        }
        // The content description names the opposite action: the close text while the drawer is
        // open and the open text otherwise.
        int descriptionRes = drawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        drawerToggle.mActivityImpl.setActionBarUpIndicator(drawerToggle.mSlider, descriptionRes);
        Log.d("MainActivity", "inAppUpdate: Checking for Update");
        // The update check result is delivered on the main thread to AppUpdateSuccessListener.
        com.google.android.play.core.tasks.Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        Objects.requireNonNull(updateInfoTask);
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateSuccessListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            // billingManager is null if onCreate did not reach its creation, hence the check
            // before disconnecting.
            billingManager.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The all-videos item shows the latest list; every other item is a menu action.
        if (menuItem.getItemId() == R.id.nav_allVideos) {
            showVideoFragment(false);
        } else {
            handleMenuAction(menuItem.getItemId());
        }
        // The drawer is closed after either branch, and returning true marks the selection as
        // handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item, including ones handleMenuAction does not recognise, is reported as handled.
        handleMenuAction(menuItem.getItemId());
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcasts.getInstance(activity).unregisterReceiver(messageReceiver);
        bannerController.pause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        bannerController.restart();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcasts.getInstance(activity).registerReceiver(messageReceiver, new IntentFilter("message"));
        bannerController.resume();
        // Checking again on each resume shows the install snackbar for an update that finished
        // downloading while the activity was in the background.
        com.google.android.play.core.tasks.Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                if (((AppUpdateInfo) obj).installStatus == 11) {
                    Log.d("MainActivity", "onSuccess: Update Downloaded but not installed and asking for installing");
                    showUpdateReadySnackbar(MainActivity.this);
                }
            }
        };
        Objects.requireNonNull(updateInfoTask);
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
    }

    @Override
    public void onStop() {
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            // appUpdateManager is null if onCreate stopped before assigning it.
            updateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

    /**
     * Replaces the content container with a new VideosFragment whose "showRandomVideo" argument
     * carries the flag. The transaction is committed without being added to the back stack, so
     * back does not undo it.
     */
    public final void showVideoFragment(boolean showRandomVideo) {
        Fragment videosFragment = new VideosFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRandomVideo", showRandomVideo);
        videosFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(R.id.nav_host_fragment_content_main, videosFragment);
        transaction.commit();
    }


    /**
     * A first press sets the flag, shows a hint and schedules the flag's reset 2000 ms later on
     * the main looper. A second press inside that window goes to the back dispatcher. For example,
     * presses at 0 s and 1.5 s exit, while a press at 2.5 s only shows the hint again.
     */
    public final void handleBackExit() {
        if (!this.backPressedOnce) {
            this.backPressedOnce = true;
            AppUtils.showMessage(activity, "Please click BACK again to exit");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
            return;
        }
        mOnBackPressedDispatcher.onBackPressed();
    }
}
