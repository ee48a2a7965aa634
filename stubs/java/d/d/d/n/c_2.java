// Stand-in for Firebase's DatabaseError.
package d.d.d.n;

public class c_2 {
    public final String message;

    public c_2(String message) { this.message = message; }
}
