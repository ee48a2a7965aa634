// Stand-in for Firebase's FirebaseDatabase, backed by a local JSON file.
package d.d.d.n;

import com.google.firebase.database.DatabaseReference;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 b() { return INSTANCE; }

    public DatabaseReference e(String path) { return new DatabaseReference(path); }
}
