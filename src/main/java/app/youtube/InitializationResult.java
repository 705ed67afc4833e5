/*
 * Lists the outcomes of starting the video player and builds a dialog for them; only
 * SERVICE_MISSING and SERVICE_DISABLED count as user-recoverable.
 */
package app.youtube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * How starting the player went. The service errors can be fixed by the user, through the dialog.
 */
public enum InitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_DISABLED, NETWORK_ERROR, DEVELOPER_KEY_INVALID;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_DISABLED;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // The dialog is created but not shown, so the caller must call show(); its message ends
        // with the constant's name, such as "not available: SERVICE_DISABLED".
        return new AlertDialog.Builder(activity)
                .setMessage("The video player service is not available: " + this)
                .setPositiveButton("Fix", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started for a result, so the activity's onActivityResult later receives
                        // requestCode when the user returns from settings.
                        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_SETTINGS), requestCode);
                    }
                })
                .create();
    }
}
