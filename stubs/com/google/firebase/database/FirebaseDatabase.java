// Stand-in for Realtime Database's FirebaseDatabase: the tree is a JSON object kept in filesDir/firebase-database.json.
package com.google.firebase.database;

import firebase.CoreApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final CoreApp app;
    public final File file;

    private FirebaseDatabase(CoreApp app) {
        this.app = app;
        this.file = new File(app.context.getFilesDir(), "firebase-database.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        CoreApp app = CoreApp.getDefault();
        // A new instance replaces the cached one whenever the default app changes, while the real
        // getInstance keeps one instance for each app and URL.
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized JSONObject readTree() throws IOException, JSONException {
        if (!file.exists()) {
            return new JSONObject();
        }
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    synchronized void writeTree(JSONObject tree) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
