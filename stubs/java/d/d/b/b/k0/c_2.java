// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package d.d.b.b.k0;

public class c_2 {
}
