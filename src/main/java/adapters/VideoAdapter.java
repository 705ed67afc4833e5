package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.activities.VideoPlayerActivity;

import java.util.ArrayList;

import app.billing.VideosDbHelper;
import models.Video;

/**
 * A row per video with its title and date; a tap opens the player.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Video> videos;

    public VideoAdapter(Activity activity, ArrayList<Video> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    public VideoAdapter(Activity activity, boolean shuffle) {
        this(activity, new VideosDbHelper(activity, "VideosTable").getAllVideos(shuffle));
    }

    /**
     * The stored videos whose publishedAt holds the year.
     */
    public VideoAdapter(Activity activity, int year) {
        this(activity, false);
        videos.removeIf(video -> !String.valueOf(video.publishedAt).contains(String.valueOf(year)));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video video = videos.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(video.title);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(video.publishedAt);
        holder.itemView.setOnClickListener(view ->
                activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video", video)));
    }
}
