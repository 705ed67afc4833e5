package app.videos;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;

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
        int resourceId=R.id.nav_host_fragment_content_main;
        VideosFragment videosFragment = new VideosFragment();
        Bundle args = new Bundle();
        args.putBoolean("showRandomVideo", false);
        videosFragment.i0(args);
        z_2 manager = this.fragment.u();
        a_2 ft = new a_2(manager);
        ft.d(resourceId, videosFragment);
        ft.f();
    }
}
