// Stand-in for the video player API's remote player service: it loads videos and reports each one to its listener a_3.
package com.google.android.youtube.player;

import android.os.RemoteException;

public interface a_2 {
    void setPlayerStateChangeListener(a_3 listener) throws RemoteException;

    void loadVideo(String videoId) throws RemoteException;

    interface a_3 {
        void a(String videoId);
    }
}
