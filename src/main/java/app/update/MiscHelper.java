/*
 * Gathers several unrelated helpers behind one class. The kind code and the untyped delegate
 * field, both set by the constructor, decide which helper an instance is. The helpers cover
 * prefixed logging, config and cached settings reads, an ad view setter, a bitmap transcoder,
 * certificate chain building, and analytics, telemetry and registration callbacks. Each method
 * casts delegate to the type its constructor stored. A method called on an instance built for
 * another kind therefore throws ClassCastException. kind never changes after construction, but
 * registerHandler can replace delegate later.
 */
package app.update;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

import config.ConfigLoader;
import config.ConfigSource;

import engine.CachedResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

import core.FileStore;

import ads.client.AdsProvider;
import ads.client.NativeAdDelegate;

import adlog.AdLogger;

import analytics.BreadcrumbHandler;
import analytics.EventReceiver;

import api.ApiHandle;

import breadcrumbs.BreadcrumbSource;

import collection.CompactMap;

import common.FileUtil;

import drawable.DrawableResources;

import events.EventDefaults;
import events.EventStore;

import gmsclient.ClientOptions;
import gmsclient.ParcelData;

import messaging.RpcHandler;

import options.LoadOptions;

import remote.RemoteCall;

import taskapi.PendingTask;
import taskapi.ResultSource;
import taskapi.TaskStep;

import telemetry.TelemetryApi;
import telemetry.TelemetryClient;
import telemetry.TelemetryProxy;

import tls.TrustIndex;

import transcode.ResourceTranscoder;

import wrapper.ObjectHandle;

public class MiscHelper implements ResourceTranscoder, AdsProvider, RemoteCall, ConfigSource, BreadcrumbSource, EventReceiver, TaskStep {
  /**
   * Chosen by the int constructor or fixed by each typed constructor. get() reads it to choose its
   * branch.
   */
  public final int kind;
  /**
   * Holds the object the chosen kind works on. Methods cast it without checking, so it must match
   * the kind the instance was built with.
   */
  public Object delegate;

  /**
   * Builds the kinds that need no outside object. Kind 2 makes a main-looper Handler whose
   * messages are asynchronous. Kinds 5, 9 and 11 leave delegate null, kind 13 starts from
   * EventDefaults.EMPTY, and every other code gets an empty HashMap.
   */
  public MiscHelper(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // Handler.createAsync exists from API 28 on; older releases reach the async constructor
        // through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          handler = Handler.createAsync(mainLooper);
        } else {
          try {
            Constructor<Handler> declaredConstructor =
                    Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            handler = declaredConstructor.newInstance(mainLooper, null, true);
          } catch (IllegalAccessException
                   | InstantiationException
                   | NoSuchMethodException e) {
            // If the reflective constructor cannot be reached, this falls back to an ordinary
            // synchronous Handler on the main looper.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            handler = new Handler(mainLooper);
          } catch (InvocationTargetException e) {
            // A failure thrown inside the constructor itself is rethrown unwrapped when it is
            // unchecked, so callers see the original error. A checked cause is wrapped in
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
              throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
              throw (Error) cause;
            }
            throw new RuntimeException(cause);
          }
        }
        delegate = handler;
        break;
      case 5:
      case 9:
      case 11:
        // these kinds start without a delegate
        break;
      case 13:
        delegate = EventDefaults.EMPTY;
        break;
      default:
        this.delegate = new HashMap<>();
        break;
    }
  }

  /**
   * The Context delegate is the one ContextHolder reads back.
   */
  public MiscHelper(Context delegate) {
    this.kind = 0;
    this.delegate = delegate;
  }

  public MiscHelper(Resources delegate) {
    this.kind = 3;
    this.delegate = delegate;
  }

  public MiscHelper(NativeAdView delegate) {
    this.kind = 6;
    this.delegate = delegate;
  }

  public MiscHelper(ConfigLoader delegate) {
    this.kind = 8;
    this.delegate = delegate;
  }

  /**
   * Stores the settings file resolved by the store rather than the store itself;
   * readCachedSettings opens this file.
   */
  public MiscHelper(FileStore delegate) {
    this.kind = 12;
    this.delegate = delegate.fileFor("com.crashlytics.settings.json");
  }

  public MiscHelper(RpcHandler delegate) {
    this.kind = 14;
    this.delegate = delegate;
  }

  public MiscHelper(TrustIndex delegate) {
    this.kind = 15;
    this.delegate = delegate;
  }

  public MiscHelper(EventStore delegate) {
    this.kind = 13;
    this.delegate = delegate;
  }

  public MiscHelper(ParcelData delegate) {
    this.kind = 7;
    this.delegate = delegate;
  }

  /**
   * Builds the prefix that the log methods put before each message. For example, uid 10123, pid
   * 456 and tag "Foo" give "UID: [10123]  PID: [456] Foo".
   */
  public MiscHelper(String delegate) {
    this.kind = 10;
    StringBuilder sb = new StringBuilder(39);
    sb.append("UID: [");
    sb.append(Process.myUid());
    sb.append("]  PID: [");
    sb.append(Process.myPid());
    sb.append("] ");
    String prefix = sb.toString();
    // An empty tag leaves only the UID and PID prefix.
    String tag = delegate.length() != 0 ? prefix.concat(delegate) : new String(prefix);
    this.delegate = tag;
  }

  /**
   * Each log method writes under the fixed PlayCore tag only when that level is loggable. It
   * returns Log's result, or 0 when skipped. The delegate must be the String prefix built by the
   * String constructor.
   */
  public int logDebug(String format, Object... args) {
    return Log.isLoggable("PlayCore", Log.DEBUG) ? Log.d("PlayCore", formatMessage((String)this.delegate, format, args)) : 0;
  }

  public int logError(String format, Object... args) {
    return Log.isLoggable("PlayCore", Log.ERROR) ? Log.e("PlayCore", formatMessage((String)this.delegate, format, args)) : 0;
  }

  public int logErrorWithCause(Throwable throwable, String format, Object... args) {
    return Log.isLoggable("PlayCore", Log.ERROR) ? Log.e("PlayCore", formatMessage((String)this.delegate, format, args), throwable) : 0;
  }

  public int logInfo(String format, Object... args) {
    return Log.isLoggable("PlayCore", Log.INFO) ? Log.i("PlayCore", formatMessage((String) this.delegate, format, args)) : 0;
  }

  public int logWarning(String format, Object... args) {
    return Log.isLoggable("PlayCore", Log.WARN) ? Log.w("PlayCore", formatMessage((String) this.delegate, format, args)) : 0;
  }

  /**
   * @noinspection unchecked
   */
  @Override
  public Object get() {
    // Kind 5 hands back its delegate as is. Every other kind treats delegate as a ConfigLoader and
    // reads every row of its query into a map, with column 0 as the key and column 1 as the value.
    switch (this.kind) {
      case 5:
        return delegate;
      default:
        ConfigLoader loader = (ConfigLoader) this.delegate;
        Cursor query = loader.resolver.query(loader.uri, ConfigLoader.PROJECTION, null, null, null);
        Map map;
        // A null cursor and an empty cursor both give an immutable empty map.
        if (query == null) {
          map = Collections.emptyMap();
        } else {
          try {
            int count = query.getCount();
            if (count == 0) {
              map = Collections.emptyMap();
            } else {
              // Up to 256 rows go into a CompactMap sized to the row count. Larger results use a
              // HashMap with load factor 1.0, so the table never resizes while filling: 300 rows
              // get a 512-slot table whose threshold is 512.
              if (count <= 256) {
                map = new CompactMap<>(count);
              } else {
                map = new HashMap<>(count, 1.0f);
              }
              while (query.moveToNext()) {
                // A duplicate key keeps the value of the last row, because put overwrites.
                map.put(query.getString(0), query.getString(1));
              }
            }
            return map;
          } finally {
            // Runs whether reading succeeds or throws, so the cursor is closed on every path that
            // opened it.
            query.close();
          }
        }
        return map;
    }
  }

  /**
   * Joins tag and message as "tag : message". For example, tag "T", format "Got %d" and argument 5
   * give "T : Got 5". With no arguments the format text is used literally, so a stray % in it does
   * no harm.
   */
  public static String formatMessage(String tag, String format, Object... args) {
    String message;
    if (args.length > 0) {
      try {
       message = String.format(Locale.US, format, args);
      } catch (IllegalFormatException e) {
        String formatText = String.valueOf(format);
        Log.e("PlayCore", formatText.length() != 0 ? "Unable to format ".concat(formatText) : new String("Unable to format "), e);
        String joinedArgs = String.valueOf(TextUtils.join(", ", args));
        int length = String.valueOf(format).length();
        StringBuilder sb = new StringBuilder(length + 3 + joinedArgs.length());
        sb.append(format);
        sb.append("");
        sb.append(joinedArgs);
        sb.append("");
        message = sb.toString();
      }
    } else {
      message = format;
    }
    // String.valueOf turns a null tag or message into the text "null" instead of failing.
    String tagText = String.valueOf(tag);
    String messageText = String.valueOf(message);
    StringBuilder result = new StringBuilder(tagText.length() + 3 + messageText.length());
    result.append(tagText);
    result.append(" : ");
    result.append(messageText);
    return result.toString();
  }

  /**
   * Reads the file stored by the FileStore constructor and parses it as one JSON object. It
   * returns null when the file is absent, and also returns null after logging when reading or
   * parsing throws.
   */
  public JSONObject readCachedSettings() {
    JSONObject object = null;
    FileInputStream fileInputStream = null;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }
    try {
      try {
        File settingsFile = (File) delegate;
        if (settingsFile.exists()) {
          fileInputStream = new FileInputStream((File) delegate);
          object = new JSONObject(FileUtil.streamToString(fileInputStream));
        } else {
          if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
          }
        }
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      }
      return object;
    } finally {
      // Runs even when parsing fails, so an opened stream is always handed over to be closed. When
      // the file did not exist, closeOrLog receives null.
      FileUtil.closeOrLog(fileInputStream, "Error while closing settings cache file.");
    }
  }

  /**
   * Forwards the scale type, wrapped in an ObjectHandle, to the ad view's remote delegate. It does
   * nothing when the view has no delegate or the scale type is null. A RemoteException is only
   * logged.
   */
  public void setScaleType(ImageView.ScaleType scaleType) {
    NativeAdDelegate adDelegate = ((NativeAdView) this.delegate).s;
    if (adDelegate != null && scaleType != null) {
      try {
        adDelegate.setMediaViewImageScaleType(new ObjectHandle<>(scaleType));
      } catch (RemoteException e) {
        AdLogger.warn("Unable to call setMediaViewImageScaleType on delegate", e);
      }
    }
  }

  /**
   * Builds a JSON object with a name field and a parameters object that holds one entry per bundle
   * key. For example, name "login" with bundle {method="email"} gives parameters
   * {"method":"email"}.
   */
  public static String serializeEvent(String name, Bundle bundle) throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }

  /**
   * Wraps the bitmap resource as a BitmapDrawable resource through the Resources delegate.
   */
  @Override
  public CachedResource<BitmapDrawable> transcode(CachedResource<Bitmap> resource, LoadOptions options) {
    return DrawableResources.obtain((Resources) delegate, resource);
  }

  /**
   * Counts issuer as the signer only when the certificate's issuer name equals the issuer's
   * subject name and the signature verifies with the issuer's public key. Any verification failure
   * returns false instead of throwing. Passing the same certificate twice tests whether it is
   * self-signed.
   */
  public boolean isIssuedBy(X509Certificate certificate, X509Certificate issuer) {
    if (!certificate.getIssuerDN().equals(issuer.getSubjectDN())) {
      return false;
    } else {
      try {
        certificate.verify(issuer.getPublicKey());
        return true;
      } catch (GeneralSecurityException e) {
        return false;
      }
    }
  }

  /**
   * Starts from the first presented certificate and keeps appending the signer of the last one. A
   * trusted issuer from the TrustIndex is preferred; otherwise one of the remaining presented
   * certificates is used. The chain is returned once a self-signed trusted issuer is appended, or
   * when no signer is found after a trusted issuer was reached. Having no trusted issuer at all
   * throws.
   */
  public List<Certificate> buildCertChain(List<Certificate> chain) throws SSLPeerUnverifiedException {
    ArrayDeque<X509Certificate> queue = new ArrayDeque(chain);
    TrustIndex trustIndex = (TrustIndex) this.delegate;
    List<Certificate> result = new ArrayList<>();
    // An empty input list makes removeFirst throw NoSuchElementException, and every element must
    // be an X509Certificate.
    result.add(queue.removeFirst());
    boolean foundIssuer = false;
    // Allows at most nine links past the leaf; a chain still unfinished after that is rejected as
    // too long.
    for (int i = 0; i < 9; i++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
      X509Certificate issuer = trustIndex.findIssuer(toVerify);
      if (issuer != null) {
        // When the leaf itself is the trusted certificate, it is not appended a second time.
        if (result.size() > 1 || !toVerify.equals(issuer)) {
          result.add(issuer);
        }
        // A self-signed trusted issuer is a root, so the chain is complete.
        if (isIssuedBy(issuer, issuer)) {
          return result;
        }
        foundIssuer = true;
      } else {
        // With no trusted issuer, this scans the remaining presented certificates for the one that
        // signed the current certificate.
        Iterator<X509Certificate> it = queue.iterator();
        while (true) {
          if (it.hasNext()) {
            X509Certificate signingCert = it.next();
            if (isIssuedBy(toVerify, signingCert)) {
              issuer = signingCert;
              break;
            }
          } else {
            break;
          }
        }
        if (issuer != null) {
          // Removing the used certificate keeps it from being matched again in a later step.
          queue.remove(issuer);
          result.add(issuer);
        } else if (foundIssuer) {
          return result;
        } else {
          throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
      }
    }
    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /**
   * Stores the handler as the delegate that onEvent forwards to. While delegate is null, onEvent
   * drops events.
   */
  @Override
  public void registerHandler(BreadcrumbHandler handler) {
    this.delegate = handler;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  /**
   * Hands the serializeEvent JSON text to the registered handler. A serialization failure is
   * logged as a warning and the event is skipped.
   */
  @Override
  public void onEvent(String name, Bundle bundle) {
    BreadcrumbHandler handler = (BreadcrumbHandler) this.delegate;
    if (handler != null) {
      try {
        handler.handle("" + serializeEvent(name, bundle));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  /**
   * Sends the ParcelData delegate to the telemetry service in a binder call with code 1 and no
   * reply parcel. The task is then completed with a null result.
   */
  @Override
  public void accept(Object telemetryClient, Object resultSource) throws RemoteException {
    ParcelData stub = (ParcelData) this.delegate;
    ApiHandle<ClientOptions> api = TelemetryApi.API;
    TelemetryClient client = (TelemetryClient) telemetryClient;
    TelemetryProxy proxy = (TelemetryProxy) client.getService();
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(proxy.descriptor);
    // A leading 0 marks a null payload, and a leading 1 marks that writeToParcel's data follows.
    if (stub == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      stub.writeToParcel(parcel, 0);
    }
    try {
      proxy.remote.transact(1, parcel, null, 1);
    } finally {
      parcel.recycle();
    }
    ((ResultSource) resultSource).task.setResult(null);
  }

  /**
   * Turns a registration reply bundle into a token. A registration_id wins, then an unregistered
   * value. Otherwise an error becomes an IOException, and a null bundle gives
   * SERVICE_NOT_AVAILABLE.
   */
  @Override
  public Object then(PendingTask task) throws IOException {
    Bundle bundle = (Bundle)task.getResult(IOException.class);
    if (bundle != null) {
      String registrationId = bundle.getString("registration_id");
      if (registrationId == null) {
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
          return unregistered;
        }
        String error = bundle.getString("error");
        // An empty error string is reported apart from other errors: error="" gives
        // INSTANCE_ID_RESET, while error="X" gives an IOException with message X.
        if ("".equals(error)) {
          throw new IOException("INSTANCE_ID_RESET");
        } else if (error != null) {
          throw new IOException(error);
        } else {
          String bundleText = String.valueOf(bundle);
          StringBuilder sb = new StringBuilder(bundleText.length() + 21);
          sb.append("Unexpected response: ");
          sb.append(bundleText);
          String message = sb.toString();
          // The new Throwable only attaches a stack trace to the warning; it is never thrown.
          Throwable th = new Throwable();
          Log.w("FirebaseMessaging", message, th);
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
      }
      return registrationId;
    }
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }
}
