/*
 * Shows a list of videos whose source depends on the arguments it was created with: one year when
 * "showVideo" is 1, otherwise the latest list, sometimes with a persistent snackbar that offers a
 * refresh. Back key presses go to BackKeyListener, and the snackbar's action goes to
 * LatestVideosClickListener; both swap this screen out. While resumed, the fragment listens for
 * local "message" broadcasts that make the adapter redraw. onViewCreated sets context and adapter,
 * which the later onResume, onPause and the receiver rely on.
 */
package app.videos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralrevia.activities.MainActivity;

import adapters.VideoAdapter;
import broadcast.LocalBroadcasts;

public class VideosFragment extends Fragment {
    public Context context;
    public VideoAdapter adapter;
    public Snackbar snackbar;
    public static final int DEFAULT_VALUE=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.app.pagalbetavideos.R.layout.fragment_videos, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must release the same refreshReceiver instance that onResume registered, or the receiver stays
        // registered.
        LocalBroadcasts
                .getInstance(context).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every local broadcast with the action "message" reaches refreshReceiver while the
        // fragment is between onResume and onPause.
        LocalBroadcasts
                .getInstance(context).registerReceiver(refreshReceiver, new IntentFilter("message"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The snackbar exists only when onViewCreated took the "showRandomVideo" branch, so it stays null
        // otherwise.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = view.getContext();
        FragmentActivity activity = requireActivity();
        view.setOnKeyListener(new BackKeyListener(this));
        RecyclerView recyclerView = view.findViewById(com.app.pagalbetavideos.R.id.recycler_view_home);
        // Without arguments no adapter is created, so the list stays empty and adapter stays null.
        Bundle args = mArguments;
        if (args != null) {
            // YearWiseFragment sends showVideo=1 together with "year" for a year button; any other
            // argument set falls to the latest-list branch.
            if (args.containsKey("showVideo") && args.getInt("showVideo") == 1) {
                int year = args.getInt("year");
                adapter = new VideoAdapter(activity, year);
                ((MainActivity) activity).toolbar.setSubtitle(year + " Videos");
            } else {
                if (args.getBoolean("showRandomVideo")) {
                    FrameLayout mainLayout = view.findViewById(com.app.pagalbetavideos.R.id.mainLayout_videosFragment);
                    // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays up until its action
                    // is tapped or onStop dismisses it.
                    snackbar = Snackbar.make(mainLayout, "Get Latest Videos", -2);
                    snackbar.setAction("Refresh", new LatestVideosClickListener(this));
                    snackbar.show();
                } else {
                    ((MainActivity) activity).toolbar.setSubtitle("Latest Videos");
                }               
                // Both latest-list cases share this adapter; they differ only in showing the
                // snackbar or the subtitle.
                adapter = new VideoAdapter(activity, false);
            }
            // Attaching the adapter only inside the arguments check matches the fact that an
            // adapter exists only there.
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Kept in a final field so that the same object is passed to both registerReceiver and
     * unregisterReceiver.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // tells the adapter's observers that its data changed
            adapter.mObservable.notifyChanged();
        }
    };
}
