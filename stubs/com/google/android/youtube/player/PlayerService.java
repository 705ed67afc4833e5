// Stand-in for the video player API's remote player service: it loads videos and reports each one to its listener.
package com.google.android.youtube.player;

import android.os.RemoteException;

public interface PlayerService {
    void setPlayerStateChangeListener(StateChangeListener listener) throws RemoteException;

    void loadVideo(String videoId) throws RemoteException;

    interface StateChangeListener {
        void onLoaded(String videoId);
    }
}
