/*
 * Implements the player by passing loadVideo on to a PlayerService, turning a RemoteException into
 * an unchecked PlayerException so callers need no catch.
 */
package app.player;

import android.os.RemoteException;

import com.google.android.youtube.player.PlayerService;
import com.google.android.youtube.player.YouTubePlayer;

public class PlayerClient implements YouTubePlayer {
    public final PlayerService service;

    public PlayerClient(PlayerService service) {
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
