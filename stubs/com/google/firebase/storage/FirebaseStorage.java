// Stand-in for Firebase Storage: objects are files under filesDir/firebase-storage.
package com.google.firebase.storage;

import android.net.Uri;

import firebase.CoreApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public final CoreApp app;
    public final String bucket;
    public final File root;

    private FirebaseStorage(CoreApp app) {
        this.app = app;
        // The bucket comes from the package name here; the real class reads the app's configured
        // storage bucket.
        this.bucket = app.context.getPackageName() + ".appspot.com";
        this.root = new File(app.context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        CoreApp app = CoreApp.getDefault();
        if (instance == null || instance.app != app) {
            instance = new FirebaseStorage(app);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new Uri.Builder().scheme("gs").authority(bucket).path("/").build(), this);
    }
}
