// Stand-in for Firebase Storage's GetDownloadUrlTask: answers the stored file's file:// URL.
package storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

import tasks.CompletionSource;

public class DownloadUrlFetch implements Runnable {
    public final FileRef reference;
    public final CompletionSource<Uri> source;

    public DownloadUrlFetch(FileRef reference, CompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        File file = reference.getFile();
        // Firebase Storage asks its server for an https download URL; this stub only checks for a
        // local file.
        if (file.isFile()) {
            source.trySetResult(Uri.fromFile(file));
        } else {
            source.trySetException(new FileNotFoundException("Object does not exist at location."));
        }
    }
}
