package app.videos;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;

import com.app.pagalbetavideos.R;

/**
 * The Back key swaps the content for a new YearWiseFragment. Other keys return false and pass on.
 */
public class BackKeyListener implements View.OnKeyListener {
    public final VideosFragment fragment;

    public BackKeyListener(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The key action is not checked, so both key-down and key-up reach this branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            YearWiseFragment yearWiseFragment = new YearWiseFragment();
            int year = VideosFragment.DEFAULT_VALUE;
            z_2 manager = this.fragment.u();
            a_2 ft = new a_2(manager);
            ft.d(R.id.nav_host_fragment_content_main, yearWiseFragment);
            ft.f();
            return true;
        }
        return false;
    }
}
