// Stand-in for ExoPlayer's ExoPlaybackException.
package d.d.b.b;

public class v extends Exception {
    public v(Throwable cause) { super(cause); }
}
