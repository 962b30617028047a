/*
 * Bundles many unrelated callbacks into one class: each constructor stores a numeric kind and the
 * object it wraps in payload, and every interface method switches on kind to cast payload and run
 * the matching branch. The kinds cover ad-load failures in two list screens, the crop screen's
 * picked-image result, task completions that publish a client or native component into a
 * reference, and event-store work such as rescheduling contexts and grouping cursor rows. One
 * branch is an HTTP transport that gzips a JSON batch and turns the reply into a status, a
 * redirect URL and a next-request delay. Callers must invoke only the method that fits the
 * instance's kind, since other branches cast payload to a type it does not have and fail with
 * ClassCastException.
 */
package app.splash;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.evteza.activity.CatalogActivity;
import com.evteza.activity.SelectGroceryActivity;

import ads.NativeAdItem;
import app.tasks.PrimaryClientBridge;
import app.tasks.SecondaryClientBridge;
import app.ui.InAppUpdateManager;
import async.Continuation;
import clients.PrimaryClient;
import clients.SecondaryClient;
import crashlytics.CrashLogger;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;
import db.SqlDatabase;
import encoding.DataEncoder;
import encoding.EncodingException;
import encoding.json.JsonDataEncoder;
import eventstore.EventStore;
import eventstore.StoreAction;
import eventstore.StoreCall;
import imagepicker.PermissionHelper;
import listeners.FailureListener;
import logging.TransportLog;
import reports.QueuedReport;
import reports.ReportCoordinator;
import reports.ReportUtils;
import scheduling.ContextRescheduler;
import sync.Guard;
import transport.DeliveryContext;
import transport.Encoding;
import transport.TransportBackend;
import transport.model.LogBatch;
import transport.model.LogResponse;
import transport.model.ParsedLogResponse;
import ui.grocery.CatalogAdapter;
import ui.grocery.SelectGroceryAdapter;
import util.tasks.Task;
import util.tasks.TaskSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Instances do not change after construction: kind and payload are both final and are set together
 * by a single constructor.
 */
public final class CallbackDispatcher implements util.Function,
        ActivityResultCallback, Guard.CriticalSection, EventStore.Function, TaskSource.TaskListener,
        Continuation, NativeAdItem.LoadListener, FailureListener {
    // selects which of the wrapped callbacks this instance runs
    public final int kind;
    /**
     * The object the selected branch casts and works on; its runtime type must match what the
     * branch for kind expects.
     */
    public final Object payload;
    /**
     * Even on a failed load, the ad object is inserted at the current attempt index when the list
     * is long enough; the index then advances by a fixed step and more ads are requested. Kind 14
     * uses CatalogActivity, and every other kind is treated as SelectGroceryActivity.
     */
    @Override
    public void onAdLoadFailed(NativeAdItem ad){
        switch (kind) {
            case 14:
                final CatalogActivity activity = (CatalogActivity)payload;
                // A destroyed activity's adapter is left alone, and the ad is released instead.
                if(activity.isDestroyed()){
                    ad.destroy();
                }else {
                    String string = "===>>> ad loaderr > " + activity.loadAttempt + ' ' + ad;
                    System.out.println(string);
                    CatalogAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        int index = activity.loadAttempt;
                        // the ad is only placed when the list already reaches past its index
                        if (adapter.catalogs.size() > index) {
                            adapter.catalogs.add(index, ad);
                            adapter.observable.notifyItemRangeInserted(index, 1);
                            int itemCount = adapter.catalogs.size();
                            // Rows from index onward have each moved one position, so they are
                            // marked changed as well as the insertion being announced.
                            adapter.observable.notifyItemRangeChanged(index, itemCount);
                        }
                    }
                    // Example: loadAttempt 5 and maxItems 10 give 15; with 16 items listed after
                    // the insert, loadAds runs before loadAttempt becomes 15, while with 12 items
                    // nothing loads and loadAttempt stays 5.
                    int nextLoadAttempt = activity.loadAttempt + activity.maxItems;
                    CatalogAdapter catalogAdapter = activity.adapter;
                    // A null adapter or list counts as size 0, which stops any further load from
                    // starting.
                    int size = 0;
                    if (catalogAdapter != null) {
                        List<Object> list = catalogAdapter.catalogs;
                        if (list != null)
                            size = list.size();
                    }
                    if (size >= nextLoadAttempt) {
                        activity.loadAds();
                        activity.loadAttempt = nextLoadAttempt;
                    }

                }
                break;

            // Default also covers kind 15, set by the SelectGroceryActivity constructor; the steps
            // match the catalog branch but use adLoadAttempts as the index and maxSelection as the
            // step.
            default:
                final SelectGroceryActivity selectGroceryActivity = (SelectGroceryActivity)payload;
                if (selectGroceryActivity.isDestroyed()) {
                    ad.destroy();
                } else {
                    String string = "===>>> ad loaderr > " + selectGroceryActivity.adLoadAttempts + ' ' + ad;
                    System.out.println(string);
                    SelectGroceryAdapter groceryAdapter = selectGroceryActivity.adapter;
                    if (groceryAdapter != null) {
                        int index = selectGroceryActivity.adLoadAttempts;
                        // the ad is only placed when the list already reaches past its index
                        if (groceryAdapter.items.size() > index) {
                            groceryAdapter.items.add(index, ad);
                            groceryAdapter.observable.notifyItemRangeInserted(index, 1);
                            int itemCount = groceryAdapter.items.size();
                            groceryAdapter.observable.notifyItemRangeChanged(index, itemCount);
                        }
                    }
                    // Example: adLoadAttempts 3 and maxSelection 6 give 9, which is used only when
                    // at least 9 items are listed.
                    int nextLoadAttempt = selectGroceryActivity.adLoadAttempts + selectGroceryActivity.maxSelection;
                    SelectGroceryAdapter adapter = selectGroceryActivity.adapter;
                    int size = 0;
                    if (adapter != null) {
                        List<Object> items = adapter.items;
                        if (items != null) {
                            size = items.size();
                        }
                    }
                    if (size >= nextLoadAttempt) {
                        selectGroceryActivity.loadAds();
                        selectGroceryActivity.adLoadAttempts = nextLoadAttempt;
                    }
                }
                break;
        }
    }

    /**
     * Only logs the exception message under the manager's tag; payload must be an
     * InAppUpdateManager, set by the kind 16 constructor.
     */
    @Override
    public void onFailure(Exception exception) {
        final InAppUpdateManager manager = (InAppUpdateManager)payload;
        Log.e(manager.logTag, "registerListener: failure " + exception.getMessage());
    }

    /**
     * Publishes a finished task's value through the payload's reference: kind 9 sets the native
     * component, kind 12 the primary client, and any other kind the secondary client.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind){
            case 9:
                NativeComponentProxy proxy = (NativeComponentProxy)payload;
                Objects.requireNonNull(proxy);
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                proxy.ref.set((NativeComponent)task.get());
                break;

            case 12:
                PrimaryClientBridge primaryClientBridge = (PrimaryClientBridge)payload;
                primaryClientBridge.clientRef
                        .set((PrimaryClient) task.get());
                break;
            default:
                SecondaryClientBridge secondaryClientBridge = (SecondaryClientBridge)payload;
                secondaryClientBridge.clientRef.set((SecondaryClient)task.get());
                break;
        }

    }


    public CallbackDispatcher(PrimaryClientBridge source){
        kind = 12;
        payload = source;
    }

    public CallbackDispatcher(SecondaryClientBridge source){
        kind = 13;
        payload = source;
    }

    /**
     * Handles the picked-image Uri for the crop screen (kind 1). A null Uri leads only to a call
     * to I(); a non-null one is assigned to H, then either a storage-read permission is requested
     * with code 201 or the image is loaded asynchronously into J.
     */
    @Override
    public void onActivityResult(Object result) {
        final CropImageActivity imageActivity = (CropImageActivity)payload;
        final Uri uri = (Uri)result;
        if (uri == null) {
            imageActivity.I();
        }
        if (uri != null) {
            imageActivity.H = uri;
            int permissionRequired = 0;
            // The request is made only on API 23 or later, where requestPermissions exists; below
            // that the image loads directly even if the helper reports a need.
            if (PermissionHelper.isReadExternalStoragePermissionsRequired(imageActivity, uri) && Build.VERSION.SDK_INT >= 23) {
                permissionRequired = 1;
            }
            if (permissionRequired != 0) {
                // In this path the view is not loaded; only the permission request starts.
                imageActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
            } else {
                CropImageView cropimageview = imageActivity.J;
                if (cropimageview != null) {
                    cropimageview.setImageUriAsync(imageActivity.H);
                }
            }
        }

    }

    public CallbackDispatcher(InAppUpdateManager source) {
        kind = 16;
        payload = source;
    }

    /**
     * Critical-section body: kind 5 schedules every active delivery context again, passing 1 as
     * the second argument, and returns null; kind 4 returns StoreAction.perform() and any other
     * kind StoreCall.call().
     */
    @Override
    public Object collect() {
        switch (kind) {
            case 5:
                ContextRescheduler rescheduler = (ContextRescheduler)payload;
                for(DeliveryContext context : rescheduler.store.loadActiveContexts()){
                    rescheduler.scheduler.schedule(context,1);
                }
                return null;
            case 4:
                return ((StoreAction)payload).perform();
            default:
                return  ((StoreCall)payload).call();
        }

    }

    public  CallbackDispatcher(ContextRescheduler batchEventStore){
        kind = 5;
        payload = batchEventStore;
    }

    public CallbackDispatcher(StoreAction source){
        kind = 4;
        payload = source;
    }

    public CallbackDispatcher(StoreCall source){
        kind = 3;
        payload = source;
    }

    /**
     * The argument's type depends on kind: a SqlDatabase for kind 0, an HttpRequest for kind 2 and
     * a Cursor otherwise. Any throwable, checked or not, is rethrown unchanged through
     * sneakyThrow, so the interface method need not declare it.
     */
    @Override
    public Object execute(Object argument) {
        try {

            switch (kind) {
                // Runs the SQL string held in payload on the database passed in.
                case 0:
                    String sql = (String) payload;
                    ((SqlDatabase) argument).execSql(sql);
                    return null;
                case 2:
                    final TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) argument;
                    TransportBackend backend = (TransportBackend) payload;
                    Objects.requireNonNull(backend);
                    TransportLog.debugFormat("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed; 301, 302 and 307 are handed back below with
                    // their Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    // The body is sent as gzip-compressed JSON, and a gzip reply is accepted.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null)
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    // only failures while writing the request body become 500/400 responses
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // The encoder writes through a buffered writer into the gzip stream,
                            // and gzip is closed first so its trailer reaches the connection
                            // before the output stream closes; close failures are kept as
                            // suppressed exceptions of the original one.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                DataEncoder dataEncoder = backend.encoder;
                                LogBatch body = request.body;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                ((JsonDataEncoder) dataEncoder).encode(body, bufferedWriter);
                            } catch (Throwable throwable) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable throwable1) {
                                    throwable.addSuppressed(throwable1);
                                }
                                throw throwable;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable throwable) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable throwable1) {
                                    throwable.addSuppressed(throwable1);
                                }
                            }
                            throw throwable;
                        }
                        if (outputStream != null)
                            outputStream.close();
                    } catch (ConnectException | UnknownHostException connectException) {
                        // A host that cannot be reached or resolved maps to a 500 response without
                        // reading any reply.
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        return new TransportBackend.HttpResponse(500, (URL) null, 0L);
                    } catch (EncodingException | IOException iOException) {
                        // ConnectException and UnknownHostException are IOExceptions, so the catch
                        // above must come first for them to give 500 instead of this 400.
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", iOException);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Reading the status happens outside the write try, so an IOException here is
                    // not mapped to a status but rethrown through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLog.debug("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.debug("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = httpURLConnection.getHeaderField("Location");
                        // A redirect without a Location header yields null, and new URL(null)
                        // throws MalformedURLException, which escapes through sneakyThrow.
                        URL url = new URL(location);
                        return new TransportBackend.HttpResponse(responseCode, url, 0L);
                    } else if (responseCode != 200) {
                        // Any other non-200 code is returned with no URL and a zero delay.
                        return new TransportBackend.HttpResponse(responseCode, (URL) null, 0L);
                    } else {
                        TransportBackend.HttpResponse response;
                        try (InputStream inputStream1 = httpURLConnection.getInputStream()) {
                            InputStream inputStream2 = inputStream1;
                            // The stream is unzipped only when the reply declares gzip content
                            // encoding.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")))
                                inputStream2 = new GZIPInputStream(inputStream2);
                            try {
                                BufferedReader bufferedReader1 = new BufferedReader(new InputStreamReader(inputStream2));
                                // Only nextRequestMillis is kept from the parsed JSON reply.
                                long nextRequestMillis = ((ParsedLogResponse) LogResponse.fromJson(bufferedReader1)).nextRequestMillis;
                                response = new TransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                            } catch (Throwable throwable) {
                                if (inputStream2 != null) {
                                    try {
                                        inputStream2.close();
                                    } catch (Throwable throwable1) {
                                        throwable.addSuppressed(throwable1);
                                    }
                                }
                                throw throwable;
                            }
                            if (inputStream2 != null)
                                inputStream2.close();
                        }
                        return response;
                    }

                // Kind 8 groups cursor rows into the payload map: column 0 is the key, and columns
                // 1 and 2 form a Metadata entry added to that key's set. Example: rows (7,a,b),
                // (7,c,d) and (9,e,f) give key 7 two entries and key 9 one.
                default:
                    final Map map = (Map)payload;
                    final Cursor cursor = (Cursor)argument;
                    Encoding encoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set<EventStore.Metadata> set;
                        if ((set = (Set)map.get(key)) == null) {
                            set = new HashSet<>();
                            map.put(key, set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable throwable) {
            // The throw only lets the compiler see the method end; sneakyThrow itself never
            // returns normally.
            throw sneakyThrow(throwable);
        }
    }

    public CallbackDispatcher(ReportCoordinator coordinator){
        kind = 10;
        payload = coordinator;
    }

    public CallbackDispatcher(NativeComponentProxy proxy){
        kind = 9;
        payload = proxy;
    }

    /**
     * Kind 10 returns whether the crash report was enqueued, deleting its file on success; every
     * other kind counts the payload latch down and returns null.
     */
    @Override
    public Object onTaskComplete(util.tasks.Task task) {
        switch (kind) {
            case 10:
            QueuedReport report;
            Objects.requireNonNull((ReportCoordinator)payload);
            if(task.isSuccessful()) {
                report = (QueuedReport)task.getResult();
                CrashLogger.INSTANCE.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
                File file = report.getFile();
                // A failed delete only logs a warning; the result is still true because enqueueing
                // succeeded.
                if (file.delete()) {
                    CrashLogger.INSTANCE.debug("Deleted report file: " + file.getPath());
                } else {
                    CrashLogger.INSTANCE.warn("Crashlytics could not delete report file: " + file.getPath());
                }
                return true;
            }
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;

            default:
                CountDownLatch latch = (CountDownLatch)payload;
                ExecutorService executorService = ReportUtils.EXECUTOR;
                // Releases one count whether or not the task succeeded.
                latch.countDown();
                return null;
        }

    }

    public CallbackDispatcher(CropImageActivity imageActivity){
        kind = 1;
        payload = imageActivity;
    }

    public CallbackDispatcher(CatalogActivity activity){
        kind = 14;
        payload = activity;
    }

    public CallbackDispatcher(SelectGroceryActivity selectGroceryActivity){
        this.kind = 15;
        this.payload = selectGroceryActivity;
    }

    public CallbackDispatcher(TransportBackend backend){
        kind = 2;
        payload = backend;
    }

    /**
     * The map must accept Long keys and Set values, since the cursor branch autoboxes each row key
     * into it.
     */
    public CallbackDispatcher(Map map){
        kind = 8;
        payload = map;
    }

    public CallbackDispatcher(CountDownLatch latch){
        kind = 11;
        payload = latch;
    }

    // rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }

}
