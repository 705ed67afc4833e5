/*
 * Shows one video, passed in the "video" extra by VideoAdapter, with its title, a wishlist button,
 * a description sheet and an embedded player. The player view is initialized with
 * YouTubeInitListener; playVideo loads the video's id into youTubePlayer and needs that field set
 * first. The activity is also the player's state listener and only logs loaded ids.
 */
package com.ralrevia.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.pagalbetavideos.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubePlayer;
import com.ralrevia.utils.Secrets;

import app.billing.AppUtils;
import app.billing.VideosDbHelper;
import app.ui.BottomSheetDismissListener;
import app.ui.YouTubeInitListener;
import models.Video;

public class VideoPlayerActivity extends FragmentActivity implements YouTubePlayer.PlayerStateChangeListener {
    public final Activity activity = this;
    public YouTubePlayer youTubePlayer;
    public Video video;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        // Starting the activity without this extra leaves video null, and the next line throws.
        video = (Video) getIntent().getSerializableExtra("video");
        ((TextView) findViewById(R.id.video_title)).setText(video.title);
        findViewById(R.id.btn_wishlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves into "wishList_TABLE", the same table WishListActivity lists.
                new VideosDbHelper(activity, "wishList_TABLE").saveVideo(video);
                AppUtils.showToast(activity, "Added to Wishlist");
            }
        });
        findViewById(R.id.btn_description).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription();
            }
        });
        ((YouTubePlayerView) findViewById(R.id.player_view)).initialize(Secrets.getSpreadsheetApi(), new YouTubeInitListener(this));
    }

    public void showDescription() {
        // A new sheet is built on every tap, so it always shows the current video's description.
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(activity);
        description.setText(video.description);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new BottomSheetDismissListener(this, sheet));
        layout.addView(description);
        layout.addView(close);
        sheet.setContentView(layout);
        sheet.show();
    }

    public void playVideo() {
        // Throws NullPointerException if youTubePlayer has not been assigned yet.
        youTubePlayer.loadVideo(video.videoId);
    }

    @Override
    public void onLoaded(String videoId) {
        Log.d("VideoPlayerActivity", "onLoaded: " + videoId);
    }
}
