/*
 * Pair of URLs for one video, its stream and its preview image, in public mutable fields;
 * MME_MainActivity fills both with the same address.
 */
package app.core.main.model;

/**
 * One video of the feed.
 */
public class VideoItem {
    public String videoUrl;
    public String thumbnailUrl;

    public VideoItem(String videoUrl, String thumbnailUrl) {
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
    }
}
