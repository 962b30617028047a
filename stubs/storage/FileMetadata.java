// Stand-in for Firebase Storage's StorageMetadata: where an uploaded object lives.
package storage;

import com.google.firebase.storage.FirebaseStorage;

public class FileMetadata {
    public final FileRef reference;
    public final FirebaseStorage storage;
    public final String bucket;
    public final String path;

    public FileMetadata(FileRef reference) {
        this.reference = reference;
        this.storage = reference.storage;
        this.bucket = reference.getBucket();
        this.path = reference.getPath();
    }
}
