// Stand-in for Firebase's ValueEventListener.
package d.d.d.n;

public interface l {
    void a(c_2 error);

    void b(b_2 snapshot);
}
