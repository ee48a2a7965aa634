// Stand-in for Firebase's FirebaseDatabase, backed by a local JSON file.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }
}
