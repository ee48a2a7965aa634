// Stand-in for Firebase's DatabaseReference: reads the tree file named by "firebase.tree".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import d.d.d.n.b_2;
import d.d.d.n.c_2;
import d.d.d.n.l;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    public DatabaseReference(String path) { this.path = path; }

    public void b(l listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.tree", "stubs/data/firebase.json");
            b_2 node = new b_2(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String part : path.split("/")) if (!part.isEmpty()) node = node.a(part);
            final b_2 snapshot = node;
            main.post(() -> listener.b(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.a(new c_2(String.valueOf(e))));
        }
    }
}
