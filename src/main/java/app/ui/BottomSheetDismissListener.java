package app.ui;

import android.view.View;

import com.ralrevia.activities.VideoPlayerActivity;

public class BottomSheetDismissListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.a_2 sheet;

    /**
     * The activity argument is not kept. A click only dismisses the sheet passed in.
     */
    public BottomSheetDismissListener(VideoPlayerActivity activity, com.google.android.material.bottomsheet.a_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
