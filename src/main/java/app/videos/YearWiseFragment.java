/*
 * Shows a year-selection screen: a fixed latest button plus generated buttons for years counting
 * down from the current one. Each click opens a VideosFragment set up for that choice. A generated
 * button carries its year as its view id, and onClick reads that id back as the "year" argument.
 * In the shown code, only this transition records a back-stack entry; BackKeyListener and
 * LatestVideosClickListener replace the content without one.
 */
package app.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.billing.VideosDbHelper;
import com.ralrevia.activities.MainActivity;
import models.Video;

import java.util.Calendar;
import java.util.List;

public class YearWiseFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.app.pagalbetavideos.R.layout.fragment_year, container, false);
    }

    @Override
    public void onStart() {
        // Set in onStart so the subtitle comes back each time this screen becomes visible, after
        // VideosFragment has changed it.
        super.onStart();
        ((MainActivity) requireActivity()).toolbar.setSubtitle(com.app.pagalbetavideos.R.string.menu_yearWiseVideos);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout linearLayout = view.findViewById(com.app.pagalbetavideos.R.id.buttons_layout);
        view.findViewById(com.app.pagalbetavideos.R.id.btn_latest).setOnClickListener(this);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // At most six buttons. For example, if the last stored video's publishedAt contains the
        // year two before the current one, the loop adds buttons for the current year, one year
        // back and two years back, then returns. If no checked year matches, it stops after six.
        for (int i = 0; i < 6; i++) {
            String text = currentYear + " Videos";
            Button button = new Button(view.getContext());
            button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            button.setText(text);
            // The year doubles as the view id, which onClick compares against btn_latest to tell
            // the two kinds of button apart.
            button.setId(currentYear);
            button.setAllCaps(false);
            linearLayout.addView(button);
            button.setOnClickListener(this);
            VideosDbHelper helper = new VideosDbHelper(view.getContext(), "VideosTable");
            List<Video> videos = helper.getAllVideos(false);
            // with no stored video there is no year to reach, so only the current year's button shows
            if (videos.isEmpty())
                return;
            Video video = videos.get(videos.size() - 1);
            // stop once the year of the last stored video has a button
            if (video.publishedAt.contains(currentYear + ""))
                return;
            // Runs only after this year's button was added and its year did not match, so the next
            // pass adds the previous year.
            currentYear -= 1;
        }
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = new VideosFragment();
        Bundle args = new Bundle();
        if (view.getId() == com.app.pagalbetavideos.R.id.btn_latest) {
            // Same arguments as the snackbar's Refresh, so VideosFragment shows the "Latest
            // Videos" subtitle rather than the snackbar.
            args.putBoolean("showRandomVideo", false);
        } else {
            args.putInt("showVideo", 1);
            args.putInt("year", view.getId());
        }
        fragment.setArguments(args);
        FragmentManager manager = getParentFragmentManager();
        BackStackRecord ft = new BackStackRecord(manager);
        ft.replace(com.app.pagalbetavideos.R.id.nav_host_fragment_content_main, fragment);
        // adds the transaction to the back stack under the name "root"
        if (!ft.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.mAddToBackStack = true;
        ft.mName = "root";
        ft.commit();
    }
}
