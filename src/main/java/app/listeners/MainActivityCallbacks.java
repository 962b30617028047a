/*
 * Gathers MainActivity's pull-to-refresh, b_2.c_2 and activity-result callbacks in one object. A
 * refresh reloads the suggestions. b places each b_2 it receives into the suggestion list at
 * MainActivity's adLoadCount and moves that counter on by maxAdCount; it shares both counters with
 * SuggestionAdDismissListener, which resets them. onActivityResult takes a crop result, resolves
 * it to a readable file, copying content into the cache when needed, and hands the file to
 * CropImageUploadTask.
 */
package app.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.grocery.GrocerySuggestionsAdapter;
import binding.AddItemBindingBase;
import com.canhub.cropper.CropImageView;
import com.evteza.activity.MainActivity;
import com.evteza.viewmodel.GroceryViewModel;
import d5.b_2;
import app.ui.LoadingDialog;
import app.ui.UtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import qc.g0_2;
import pc.d_2;

import ads.client.bx1;
import e.j_2;

public final class MainActivityCallbacks implements ActivityResultCallback<Object>, SwipeRefreshLayout.OnRefreshListener, b_2.c_2 {
    public final MainActivity activity;

    /**
     * The int argument is neither stored nor read.
     */
    public MainActivityCallbacks(MainActivity mainActivity, int ignored) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRefresh() {
        MainActivity mainActivity = this.activity;
        mainActivity.loadSuggestionsFromFirebase();
    }

    @Override
    public void b(b_2 nativeAdItem) {
        MainActivity mainActivity = this.activity;
        Dialog dialog = mainActivity.dialog;
        int itemCount = 0;
        // When the activity's dialog exists but is no longer showing, the received item is not
        // placed: a() is called on it and the method returns. A null or showing dialog lets it
        // continue.
        if (!(dialog == null || dialog.isShowing())) {
            nativeAdItem.a();
            return;
        }
        System.out.println("===>>> ad loaderr > " + mainActivity.adLoadCount + ' ' + nativeAdItem);
        GrocerySuggestionsAdapter suggestionsAdapter = mainActivity.suggestionsAdapter;
        if (suggestionsAdapter != null) {
            int adIndex = mainActivity.adLoadCount;
            UtilsKt.log("setAd  at index: " + adIndex);
            // The item is inserted only when the index lies strictly inside the current list, e.g.
            // adLoadCount 9 needs at least 10 entries; otherwise it is not inserted, but the
            // counter check below still runs.
            if (suggestionsAdapter.groceries.size() > adIndex) {
                suggestionsAdapter.groceries.add(adIndex, nativeAdItem);
                suggestionsAdapter.r.d(adIndex, 1);
                suggestionsAdapter.r.c(adIndex, suggestionsAdapter.groceries.size());
            }
        }
        // Traced with the reset values 9 and 10: the next index is 19, and only when the list, now
        // counting any inserted item, has 19 or more entries is loadAds called and adLoadCount
        // moved to 19.
        int nextAdIndex = mainActivity.maxAdCount + mainActivity.adLoadCount;
        GrocerySuggestionsAdapter adapter = mainActivity.suggestionsAdapter;
        if (adapter != null) {
            List<Object> list = adapter.groceries;
            if (list != null) {
                itemCount = list.size();
            }
        }
        if (itemCount >= nextAdIndex) {
            mainActivity.loadAds();
            mainActivity.adLoadCount = nextAdIndex;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        try {
            MainActivity mainActivity = this.activity;
            CropImageView.a_2 cropResult = (CropImageView.a_2) obj;
            // Work is done only when cropResult.t is null; otherwise the result is ignored.
            if (cropResult.t == null) {
                AddItemBindingBase addItemBindingBase = mainActivity.itemAddGroceryBinding;
                String str = null;
                // The add button is disabled and the loading dialog shown before any file work
                // starts.
                addItemBindingBase.addButton.setEnabled(false);
                UtilsKt.logError(" uploadLoader load upload start ");
                LoadingDialog loadingDialog = mainActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show(1, null);
                }
                Uri uri = cropResult.s;
                if (uri != null) {
                    String path = uri.getPath();
                    if (!(path != null && d_2.z(path, "file://", false, 2))) {
                        // For content URIs the extension comes from the resolver's MIME type, e.g.
                        // image/png gives png; for other schemes it is taken from the file name in
                        // the path.
                        if (Objects.equals(uri.getScheme(), "content")) {
                            str = MimeTypeMap.getSingleton().getExtensionFromMimeType(mainActivity.getContentResolver().getType(uri));
                        } else {
                            String path2 = uri.getPath();
                            if (path2 != null) {
                                str = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path2)).toString());
                            }
                        }
                        // A missing extension becomes empty, giving the file name "temp_file_."
                        // with nothing after the dot.
                        if (str == null) {
                            str = "";
                        }
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        // Copy the picked content into a cache file so it can be read by path.
                        File file = new File(mainActivity.getCacheDir(), "temp_file_." + str);
                        // The same cache name is reused on every pick; createNewFile leaves an
                        // existing file alone, and FileOutputStream then truncates it, so earlier
                        // content is overwritten.
                        file.createNewFile();
                        FileOutputStream fileOutputStream = null;
                        InputStream inputStream = null;
                        try {
                            try {
                                fileOutputStream = new FileOutputStream(file);
                                inputStream = mainActivity.getContentResolver().openInputStream(uri);
                                if (inputStream != null) {
                                    byte[] buffer = new byte[8192];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                }
                                fileOutputStream.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        }
                        str = file.getPath();
                    } else {
                        str = uri.getPath();
                    }
                }
                // If the crop gave no uri, str stays null and no upload task is started.
                if (str != null) {
                    File croppedFile = new File(str);
                    croppedFile.length();
                    // The size is logged in whole kilobytes by integer division, e.g. 150000 bytes
                    // logs 146.
                    UtilsKt.logError("before compression file_size" + Integer.parseInt(String.valueOf(croppedFile.length() / 1024)));
                    // The upload is left to CropImageUploadTask, which receives both the resolved
                    // file and the original uri.
                    bx1.o(j_2.a(g0_2.b), null, 0, new CropImageUploadTask(mainActivity, croppedFile, uri), 3, null);
                }
            }
        } catch (IOException e) {
            // Checked IOExceptions from file creation or stream closing leave the callback
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the original exception object is
        // thrown unchanged and the method never returns normally; the caller's throw only
        // satisfies the compiler.
        throw (T) thrown;
    }
}
