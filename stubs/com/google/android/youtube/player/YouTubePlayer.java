// Stand-in for the video player API's player and its listeners.
package com.google.android.youtube.player;

import app.youtube.InitializationResult;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        /**
         * Takes the program's own InitializationResult, not the library's
         * YouTubeInitializationResult.
         */
        void onInitializationFailure(Provider provider, InitializationResult errorResult);
    }

    interface PlayerStateChangeListener {
        void onLoaded(String videoId);
    }

    interface Provider {
    }
}
