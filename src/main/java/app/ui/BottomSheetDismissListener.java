/*
 * Dismisses a bottom sheet dialog when its view is clicked. Only the sheet is kept; the activity
 * passed to the constructor is not stored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrevia.activities.VideoPlayerActivity;

public class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;

    public BottomSheetDismissListener(VideoPlayerActivity activity, BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
