/*
 * Lists videos from the "VideosTable" database table as two-line rows of title and publish date,
 * and opens VideoPlayerActivity for the tapped row. The public list constructor shows a fixed list
 * as given. The shuffle and year constructors both go through the private one, which fills the
 * list from the table and reloads it whenever the adapter's observers are notified. The videos
 * list object is never replaced, only cleared and refilled, so rows bound later read its current
 * contents.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.activities.VideoPlayerActivity;

import java.util.ArrayList;

import app.billing.VideosDbHelper;
import models.Video;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Callers may change this list directly; SearchActivity removes rows from it right after
     * construction.
     */
    public final ArrayList<Video> videos;

    public VideoAdapter(Activity activity, ArrayList<Video> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    public VideoAdapter(Activity activity, boolean shuffle) {
        this(activity, shuffle, null);
    }

    public VideoAdapter(Activity activity, int year) {
        // The year is matched as text, so 2021 keeps a video whose publishedAt string contains
        // "2021" anywhere in it.
        this(activity, false, String.valueOf(year));
    }

    /**
     * Reads the table again each time its observers are told that the data changed.
     */
    private VideoAdapter(Activity activity, boolean shuffle, String year) {
        this(activity, new ArrayList<Video>());
        DataSetObserver loader = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Clearing first keeps a reload from appending a second copy of rows already
                // listed.
                videos.clear();
                for (Video video : new VideosDbHelper(activity, "VideosTable").getAllVideos(shuffle)) {
                    // A null year keeps every row; the shuffle flag is only passed on to
                    // getAllVideos.
                    if (year == null || String.valueOf(video.publishedAt).contains(year)) {
                        videos.add(video);
                    }
                }
            }
        };
        // Running once here fills the list before any row binds; registering alone would leave it
        // empty until the first change notice.
        loader.onChanged();
        mObservable.registerObserver(loader);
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
        // The listener is set on every bind because RecyclerView reuses row views; setting it only
        // when a view is created would open the video of an earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VideoPlayerActivity reads this "video" extra back with getSerializableExtra, so
                // the key must stay the same in both places.
                activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video", video));
            }
        });
    }
}
