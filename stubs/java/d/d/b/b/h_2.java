// Stand-in for ExoPlayer's PlaybackParameters.
package d.d.b.b;

public class h_2 {
}
