// Stand-in for ExoPlayer's TrackSelectionArray.
package d.d.b.b.r0;

public class e_2 {
}
