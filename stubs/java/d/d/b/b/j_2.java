// Stand-in for ExoPlayer's ExoPlayerFactory.
package d.d.b.b;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class j_2 {
    public static e0 a(Context context, DefaultTrackSelector trackSelector) { return new e0(); }
}
