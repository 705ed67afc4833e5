package app.player;

import android.os.RemoteException;

import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.b_2;

/**
 * The player handed to the app: it plays through the player service.
 */
public class PlayerClient implements b_2 {
    public final a_2 service;

    public PlayerClient(a_2 service) {
        this.service = service;
    }

    @Override
    public void loadVideo(String videoId) {
        try {
            service.loadVideo(videoId);
        } catch (RemoteException e) {
            throw new PlayerException(e);
        }
    }
}
