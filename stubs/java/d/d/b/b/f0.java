// Stand-in for ExoPlayer's Timeline.
package d.d.b.b;

public class f0 {
}
