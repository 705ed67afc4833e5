/*
 * Builds a new videos screen whose arguments pick the latest-list branch and commits it into the
 * main content container through the current fragment's parent manager, replacing the current
 * screen without a back-stack entry.
 */
package app.videos;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.app.pagalbetavideos.R;

/**
 * Refresh replaces the content with a VideosFragment that shows the latest list.
 */
public class LatestVideosClickListener implements View.OnClickListener {

    public final VideosFragment fragment;

    public LatestVideosClickListener(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VideosFragment videosFragment = new VideosFragment();
        Bundle args = new Bundle();
        // With false and no "showVideo" key, the new fragment's onViewCreated skips both the year
        // branch and the snackbar, and it sets the "Latest Videos" subtitle instead.
        args.putBoolean("showRandomVideo", false);
        videosFragment.setArguments(args);
        FragmentManager manager = this.fragment.getParentFragmentManager();
        BackStackRecord ft = new BackStackRecord(manager);
        ft.replace(R.id.nav_host_fragment_content_main, videosFragment);
        ft.commit();
    }
}
