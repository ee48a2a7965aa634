// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: reads a URI over HTTP.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DefaultHttpDataSourceFactory {
    private final String userAgent;
    private final int connectTimeout, readTimeout;

    /**
     * Ignores the transfer listener and the cross-protocol redirect flag.
     */
    public DefaultHttpDataSourceFactory(String userAgent, Object transferListener, int connectTimeoutMillis, int readTimeoutMillis,
             boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeout = connectTimeoutMillis;
        this.readTimeout = readTimeoutMillis;
    }

    /**
     * ExoPlayer's factory has no such method; this reads the whole body at once.
     */
    public byte[] read(Uri uri) throws IOException {
        URLConnection c = new URL(uri.toString()).openConnection();
        c.setRequestProperty("User-Agent", userAgent);
        c.setConnectTimeout(connectTimeout);
        c.setReadTimeout(readTimeout);
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
