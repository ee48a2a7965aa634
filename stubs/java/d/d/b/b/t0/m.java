// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package d.d.b.b.t0;

import android.content.Context;

public class m {
    public final o base;

    public m(Context context, Object transferListener, o base) { this.base = base; }
}
