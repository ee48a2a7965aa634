// Stand-in for Firebase's ValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onCancelled(DatabaseError error);

    void onDataChange(DataSnapshot snapshot);
}
