/*
 * Connects YouTube player initialization to VideoPlayerActivity. On success it stores the player
 * on the activity and installs a state-change listener that wraps the player client and the
 * activity. It then starts playback unless the player was restored. On failure it shows either the
 * result's recovery dialog or a toast with the error.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

import app.billing.AppUtils;
import app.player.PlayerClient;
import app.player.PlayerException;
import app.player.StateChangeListenerWrapper;
import app.youtube.InitializationResult;

import com.app.pagalbetavideos.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.ralrevia.activities.VideoPlayerActivity;

public class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {

    public final VideoPlayerActivity activity;

    public YouTubeInitListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        Log.d("VideoPlayerActivity", "onInitializationSuccess: ");
        activity.youTubePlayer = player;
        // The cast requires the player passed in to be a PlayerClient; any other implementation
        // throws ClassCastException here.
        PlayerClient client = (PlayerClient) player;
        try {
            client.service.setPlayerStateChangeListener(new StateChangeListenerWrapper(client, activity));
        } catch (RemoteException e) {
            // A RemoteException from the player service is rethrown unchecked as PlayerException,
            // so it propagates out of this callback and playVideo is not reached.
            throw new PlayerException(e);
        }
        // When wasRestored is true, playVideo is not called from here.
        if (!wasRestored) {
            activity.playVideo();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, InitializationResult errorResult) {
        Log.d("VideoPlayerActivity", "onInitializationFailure: Error on Loading Video " + provider.toString() + "\n " + errorResult.toString());
        // A recoverable error gets the dialog built by the result itself, shown on the activity
        // with request code 0. Any other error only shows the player error string followed by the
        // result's text.
        if (errorResult.isUserRecoverableError()) {
            errorResult.getErrorDialog(activity.activity, 0).show();
        } else {
            AppUtils.showToast(activity.activity, activity.getString(R.string.error_player) + errorResult);
        }
    }
}
