// Stand-in for Firebase's DatabaseReference: reads the tree file named by "firebase.tree".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    public DatabaseReference(String path) { this.path = path; }

    /**
     * Reads a local JSON file, not Firebase's server; any read or parse exception goes to
     * onCancelled.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.tree", "stubs/data/firebase.json");
            DataSnapshot node = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String part : path.split("/")) if (!part.isEmpty()) node = node.child(part);
            final DataSnapshot snapshot = node;
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e))));
        }
    }
}
