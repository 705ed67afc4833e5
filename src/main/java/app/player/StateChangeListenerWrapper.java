/*
 * Relays the player service's onLoaded callback to a YouTubePlayer state listener, passing the
 * video id on unchanged. The client is stored with the listener.
 */
package app.player;

import com.google.android.youtube.player.PlayerService;
import com.google.android.youtube.player.YouTubePlayer;

public class StateChangeListenerWrapper implements PlayerService.StateChangeListener {
    public final PlayerClient client;
    public final YouTubePlayer.PlayerStateChangeListener listener;

    public StateChangeListenerWrapper(PlayerClient client, YouTubePlayer.PlayerStateChangeListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onLoaded(String videoId) {
        listener.onLoaded(videoId);
    }
}
