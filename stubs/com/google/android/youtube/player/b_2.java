// Stand-in for the video player API's player: b_3 hears how its start went, d_2 is the provider that started it,
// c_2 hears the video that was loaded.
package com.google.android.youtube.player;

import app.youtube.InitializationResult;

public interface b_2 {
    void loadVideo(String videoId);

    interface b_3 {
        void a(d_2 provider, b_2 player, boolean wasRestored);

        void b(d_2 provider, InitializationResult errorResult);
    }

    interface c_2 {
        void onLoaded(String videoId);
    }

    interface d_2 {
    }
}
