/*
 * RecyclerView adapter that inflates item_video for each row it needs and sets no per-position
 * content, so whatever a row shows must be put there by other code once the row is on screen. The
 * row count follows the size of the list passed in. That list is kept by reference, not copied, so
 * changes to it show up after a notify call.
 */
package app.core.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;

import app.core.main.model.VideoItem;

import java.util.List;

/**
 * One full-height row per video, each holding a PlayerView (id playerview) that the feed screen
 * gives a player when the row comes into view.
 */
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.VideoHolder> {
    private final Context context;
    private final List<VideoItem> videos;

    public VideoFeedAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout's parameters are resolved against it.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        VideoHolder(View itemView) {
            super(itemView);
        }
    }
}
