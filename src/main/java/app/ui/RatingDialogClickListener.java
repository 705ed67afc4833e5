/*
 * When the dialog button is clicked, saves the star rating with the feedback text, then triggers
 * the activity's back navigation whether or not anything was saved.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ralrevia.activities.MainActivity;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final RatingBar ratingBar;
    public final EditText feedbackInput;

    public RatingDialogClickListener(MainActivity activity, RatingBar ratingBar, EditText feedbackInput) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.feedbackInput = feedbackInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The float rating is truncated toward zero. For example, 3.5 stars saves 3, while 0.5
        // becomes 0 and skips saving.
        int rating = (int) ratingBar.getRating();
        if (rating > 0) {
            activity.saveRating(rating, feedbackInput.getText().toString());
        }
        activity.mOnBackPressedDispatcher.onBackPressed();
    }
}
