// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: reads a URI over HTTP.
package d.d.b.b.t0;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class o {
    private final String userAgent;
    private final int connectTimeout, readTimeout;

    public o(String userAgent, Object transferListener, int connectTimeoutMillis, int readTimeoutMillis,
             boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeout = connectTimeoutMillis;
        this.readTimeout = readTimeoutMillis;
    }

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
