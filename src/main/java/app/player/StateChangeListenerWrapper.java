package app.player;

import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.b_2;

/**
 * Passes the player service's state reports on to the app's listener.
 */
public class StateChangeListenerWrapper implements a_2.a_3 {
    public final PlayerClient client;
    public final b_2.c_2 listener;

    public StateChangeListenerWrapper(PlayerClient client, b_2.c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(String videoId) {
        listener.onLoaded(videoId);
    }
}
