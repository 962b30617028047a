// Stand-in for Firebase Storage's StorageReference internals: a gs:// location and the local file that holds it.
package storage;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

/**
 * Unlike StorageReference, each location maps to a file under storage.root on the device rather
 * than to an object on the storage service.
 */
public class FileRef {
    public final Uri uri;
    public final FirebaseStorage storage;

    public FileRef(Uri uri, FirebaseStorage storage) {
        this.uri = uri;
        this.storage = storage;
    }

    public String getPath() {
        String path = uri.getPath();
        return path == null ? "" : path;
    }

    public String getName() {
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    public String getBucket() {
        return uri.getAuthority();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public File getFile() {
        return new File(storage.root, getPath());
    }
}
