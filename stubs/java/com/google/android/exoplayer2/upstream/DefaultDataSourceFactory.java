// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public final DefaultHttpDataSourceFactory base;

    /**
     * Ignores the context and the transfer listener.
     */
    public DefaultDataSourceFactory(Context context, Object transferListener, DefaultHttpDataSourceFactory base) { this.base = base; }
}
