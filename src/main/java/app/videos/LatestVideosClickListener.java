package app.videos;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;

import com.app.pagalbetavideos.R;

/**
 * Refresh replaces the content with a VideosFragment that has no arguments, so its V sets no
 * adapter.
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
        z_2 manager = this.fragment.u();
        a_2 ft = new a_2(manager);
        ft.d(resourceId, videosFragment);
        ft.f();
    }
}
