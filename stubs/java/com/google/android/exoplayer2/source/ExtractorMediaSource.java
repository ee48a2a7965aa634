// Stand-in for ExoPlayer's ExtractorMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {
    public final Uri uri;
    public final DefaultDataSourceFactory factory;

    /**
     * Ignores the extractors factory, the handler and the listener.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory factory, DefaultExtractorsFactory extractors, Handler handler, Object listener) {
        this.uri = uri;
        this.factory = factory;
    }
}
