// Stand-in for ExoPlayer's ExtractorMediaSource.
package d.d.b.b.p0;

import android.net.Uri;
import android.os.Handler;

public class f_2 {
    public final Uri uri;
    public final d.d.b.b.t0.m factory;

    public f_2(Uri uri, d.d.b.b.t0.m factory, d.d.b.b.k0.c_2 extractors, Handler handler, Object listener) {
        this.uri = uri;
        this.factory = factory;
    }
}
