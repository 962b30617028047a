// Stand-in for Firebase Storage's StorageReference: child paths, putFile copies into the local folder, download URLs are file:// URLs.
package com.google.firebase.storage;

import android.net.Uri;

import storage.DownloadUrlFetch;
import storage.FileRef;
import storage.TaskScheduler;
import storage.Upload;

import tasks.BasicTask;
import tasks.CompletionSource;

public class StorageReference extends FileRef {
    public StorageReference(Uri uri, FirebaseStorage storage) {
        super(uri, storage);
    }

    public StorageReference child(String childPath) {
        Uri.Builder builder = uri.buildUpon();
        // An empty path gives a reference equal to this one; the real class throws
        // IllegalArgumentException.
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        return new StorageReference(builder.build(), storage);
    }

    public Upload putFile(Uri file) {
        Upload upload = new Upload(this, file);
        TaskScheduler.executor.execute(upload);
        return upload;
    }

    public BasicTask<Uri> getDownloadUrl() {
        CompletionSource<Uri> source = new CompletionSource<>();
        TaskScheduler.executor.execute(new DownloadUrlFetch(this, source));
        return source.task;
    }
}
