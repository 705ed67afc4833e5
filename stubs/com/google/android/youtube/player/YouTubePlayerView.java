// Stand-in for the video player API's player view: a plain player that shows which video it plays; it starts when
// given a developer key, and fails with DEVELOPER_KEY_INVALID without one.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.player.PlayerClient;
import app.youtube.InitializationResult;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider, PlayerService {
    public final TextView screen;
    public StateChangeListener listener;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Calls back at once on the calling thread, while the library's view reports only after it
     * reaches the player service.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            listener.onInitializationFailure(this, InitializationResult.DEVELOPER_KEY_INVALID);
        } else {
            listener.onInitializationSuccess(this, new PlayerClient(this), false);
        }
    }

    @Override
    public void setPlayerStateChangeListener(StateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadVideo(String videoId) {
        screen.setText("Playing " + videoId);
        if (listener != null) {
            listener.onLoaded(videoId);
        }
    }
}
