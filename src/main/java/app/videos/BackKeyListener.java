/*
 * Handles key presses on the videos screen by swapping the main content container to the
 * year-selection screen, committing the swap without a back-stack entry.
 */
package app.videos;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.app.pagalbetavideos.R;

public class BackKeyListener implements View.OnKeyListener {
    public final VideosFragment fragment;

    public BackKeyListener(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the Back key is consumed; returning false for every other key lets the view process
        // it as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            YearWiseFragment yearWiseFragment = new YearWiseFragment();
            FragmentManager manager = this.fragment.getParentFragmentManager();
            BackStackRecord ft = new BackStackRecord(manager);
            ft.replace(R.id.nav_host_fragment_content_main, yearWiseFragment);
            ft.commit();
            return true;
        }
        return false;
    }
}
