/*
 * Success callbacks for a chain of task steps, selected by kind. Kind 0 gets an upload snapshot,
 * resolves a file reference from its metadata, starts a download-URL fetch on the storage executor
 * and attaches a kind 1 listener on the main thread. Kind 1 takes that URL, stores and shows the
 * image, saves a custom suggestion and restores the add dialog. Kind 2 maps a snapshot to a
 * follow-on task and forwards that task's outcome to a completion source and a cancel source.
 */
package app.listeners;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.evteza.activity.MainActivity;
import com.evteza.models.GrocerySuggestions;

import ads.client.PathEncoder;
import app.ui.LoadingDialog;
import app.ui.UtilsKt;
import binding.AddItemBindingBase;
import checks.NullChecks;
import storage.CancelForwarder;
import storage.DownloadUrlFetch;
import storage.FailureForwarder;
import storage.FileMetadata;
import storage.FileRef;
import storage.ResultForwarder;
import storage.StoreTask;
import storage.TaskScheduler;
import storage.Upload;
import tasks.BasicTask;
import tasks.CancelSource;
import tasks.CompletionSource;
import tasks.ExecutionFailure;
import tasks.SuccessListener;
import tasks.SuccessMapper;
import tasks.TaskBase;
import tasks.TaskThreads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class MainTaskListener implements SuccessListener {
    /**
     * Kinds 0 and 1 come from the MainActivity constructor and kind 2 from the task constructor.
     * The meaning of target, name and extra depends on the kind.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds the item name for kinds 0 and 1, and the completion source for kind 2.
     */
    public final Object name;
    /**
     * Holds the item quantity for kinds 0 and 1, and the cancel source for kind 2.
     */
    public final Object extra;

    /**
     * Callers pass kind 0 or 1. With any other value, the default branch casts target to
     * SuccessMapper, which throws ClassCastException for a MainActivity.
     */
    public MainTaskListener(MainActivity mainActivity, String name, String quantity, int kind) {
        this.kind = kind;
        this.target = mainActivity;
        this.name = name;
        this.extra = quantity;
    }

    public MainTaskListener(SuccessMapper downloadTask, CompletionSource taskCompletionSource, CancelSource continuation) {
        this.kind = 2;
        this.target = downloadTask;
        this.name = taskCompletionSource;
        this.extra = continuation;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        // Stays null unless a reference is found or built below. checkNotNull then runs on
        // whatever value remains.
        FileRef metadataValue = null;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                String itemName = (String) this.name;
                String itemQuantity = (String) this.extra;
                Upload.Snapshot uploadSnapshot = (Upload.Snapshot) obj;
                NullChecks.checkParam(mainActivity, "this$0");
                NullChecks.checkParam(itemName, "$name");
                NullChecks.checkParam(itemQuantity, "$quantity");
                FileMetadata metadata = uploadSnapshot.metadata;
                NullChecks.checkNotNull(metadata);
                // Resolve the uploaded file's reference, then fetch its download URL.
                FileRef reference = metadata.reference;
                if (reference == null && metadata.storage != null) {
                    String bucket = metadata.bucket;
                    String path = metadata.path;
                    if (path == null) {
                        path = "";
                    }
                    if (!TextUtils.isEmpty(bucket) && !TextUtils.isEmpty(path)) {
                        Uri uri = new Uri.Builder().scheme("gs").authority(bucket).encodedPath(PathEncoder.encode(path)).build();
                        metadataValue = new FileRef(uri, metadata.storage);
                    }
                } else {
                    // Reached when a reference exists, and also when both the reference and
                    // storage are null, in which case the value stays null.
                    metadataValue = reference;
                }
                NullChecks.checkNotNull(metadataValue);
                // The fetch runs on TaskScheduler.executor and completes completionSource. The
                // kind 1 listener is attached to that source's task with MAIN_THREAD, so UI work
                // happens on the main thread.
                CompletionSource completionSource = new CompletionSource();
                DownloadUrlFetch downloadUrlFetch = new DownloadUrlFetch(metadataValue, completionSource);
                TaskScheduler.executor.execute(downloadUrlFetch);
                BasicTask downloadUrlTask = completionSource.task;
                NullChecks.checkExpression(downloadUrlTask, "taskSnapshot.metadata!!.reference!!.downloadUrl");
                // Name and quantity are carried forward so the suggestion can be saved together
                // with the URL.
                MainTaskListener mainTaskListener = new MainTaskListener(mainActivity, itemName, itemQuantity, 1);
                downloadUrlTask.addSuccessListenerOn(TaskThreads.MAIN_THREAD, mainTaskListener);
                return;
            }

            case 1: {
                MainActivity mainActivity2 = (MainActivity) this.target;
                String addedName = (String) this.name;
                String addedQuantity = (String) this.extra;
                Uri uri = (Uri) obj;
                NullChecks.checkParam(mainActivity2, "this$0");
                NullChecks.checkParam(addedName, "$name");
                NullChecks.checkParam(addedQuantity, "$quantity");
                UtilsKt.logError(" uploadLoader dismiss on upload got download url");
                String imageUrl = uri.toString();
                NullChecks.checkExpression(imageUrl, "uri.toString()");
                UtilsKt.logError(" addToMyCustomSuggestions " + imageUrl + " and set image");
                // The uploaded image URL is kept in mNewAddedImage for the item being added.
                mainActivity2.mNewAddedImage = imageUrl;
                UtilsKt.notifyAdmin("51.0", "custom image uploaded at freeKoreaProd");
                UtilsKt.logError(NullChecks.concat("mNewAddedImage : ", mainActivity2.mNewAddedImage));
                // The add-item binding must exist by the time the URL arrives. If it is null,
                // throwUninitialized is called and the following throw ends the method.
                AddItemBindingBase itemAddGroceryBindingBase = mainActivity2.itemAddGroceryBinding;
                if (itemAddGroceryBindingBase == null) {
                    NullChecks.throwUninitialized("itemAddGroceryBinding");
                    throw null;
                }
                ImageView imageView = itemAddGroceryBindingBase.addedGroceryIcon;
                NullChecks.checkExpression(imageView, "itemAddGroceryBinding.ivAddedGrocery");
                UtilsKt.loadImage(mainActivity2, imageUrl, imageView);
                // The suggestion is built with the OTHERS category, the entered name and quantity,
                // and the uploaded image URL.
                GrocerySuggestions grocerySuggestions = new GrocerySuggestions(0, addedName, addedQuantity, imageUrl, "OTHERS", 0, false);
                mainActivity2.getSuggestionsViewModel().insertSuggestion(grocerySuggestions);
                // A missing loading dialog is skipped. The add button is re-enabled only if every
                // earlier step succeeded.
                LoadingDialog loadingDialog = mainActivity2.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                AddItemBindingBase itemAddGroceryBindingBase2 = mainActivity2.itemAddGroceryBinding;
                if (itemAddGroceryBindingBase2 != null) {
                    itemAddGroceryBindingBase2.addButton.setEnabled(true);
                    return;
                } else {
                    NullChecks.throwUninitialized("itemAddGroceryBinding");
                    throw null;
                }
            }

            default: {
                SuccessMapper downloadTask = (SuccessMapper) this.target;
                CompletionSource snapshotTaskSource = (CompletionSource) this.name;
                CancelSource nextContinuation = (CancelSource) this.extra;
                StoreTask.SnapshotBase snapshot = (StoreTask.SnapshotBase) obj;
                HashMap<Integer, HashSet<Integer>> hashMap = StoreTask.validStates;
                TaskBase then;
                // Errors from the mapper are reported through the completion source instead of
                // escaping. An ExecutionFailure is unwrapped to its cause when that cause is an
                // Exception, so listeners see the underlying error.
                try {
                    then = downloadTask.map(snapshot);
                } catch (ExecutionFailure e) {
                    Exception cause = e;
                    if (e.getCause() instanceof Exception) {
                        cause = (Exception) e.getCause();
                    }
                    snapshotTaskSource.task.setException(cause);
                    return;
                } catch (Exception e2) {
                    snapshotTaskSource.task.setException(e2);
                    return;
                }
                // Forward the mapped task's result, failure and cancellation.
                Objects.requireNonNull(snapshotTaskSource);
                // Success and failure go to snapshotTaskSource, while cancellation goes to
                // nextContinuation.
                then.addSuccessListener(new ResultForwarder(snapshotTaskSource, 0));
                then.addFailureListener(new FailureForwarder(snapshotTaskSource, 0));
                Objects.requireNonNull(nextContinuation);
                then.addCanceledListener(new CancelForwarder(nextContinuation, 0));
                return;
            }
        }
    }
}
