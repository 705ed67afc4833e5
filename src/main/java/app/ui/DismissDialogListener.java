/*
 * Closes whichever dialog fired the click, whatever button was pressed. The activity argument is
 * ignored.
 */
package app.ui;

import android.content.DialogInterface;

import com.ralrevia.activities.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
