// Stand-in for Firebase Storage's UploadTask: copies the content at a Uri into the reference's local file.
package storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike UploadTask, which sends the content to the storage service in chunks with progress, pause
 * and resume, run copies it in one pass into a local file. The only outcomes it reports are
 * success, with metadata for the reference, or failure with the thrown exception.
 */
public class Upload extends StoreTask<Upload.Snapshot> implements Runnable {
    public final FileRef reference;
    public final Uri source;

    public Upload(FileRef reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        File target = reference.getFile();
        try {
            target.getParentFile().mkdirs();
            try (InputStream in = open(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            trySetResult(new Snapshot(new FileMetadata(reference)));
        } catch (IOException | RuntimeException e) {
            trySetException(e);
        }
    }

    private InputStream open() throws IOException {
        if ("file".equals(source.getScheme()) || source.getScheme() == null) {
            return new FileInputStream(source.getPath());
        }
        InputStream in = reference.storage.app.context.getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        return in;
    }

    public static class Snapshot extends StoreTask.SnapshotBase {
        public final FileMetadata metadata;

        public Snapshot(FileMetadata metadata) {
            this.metadata = metadata;
        }

        public FileMetadata getMetadata() {
            return metadata;
        }
    }
}
