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
import java.util.Set;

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

import binder.ParcelCodec;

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
  public final int kind;
  public Object delegate;

  public MiscHelper(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        if (Build.VERSION.SDK_INT >= 28) {
          handler = Handler.createAsync(mainLooper);
        } else {
          try {
            Constructor<Handler> declaredConstructor =
                    Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            handler = declaredConstructor.newInstance(mainLooper, null, true);
          } catch (IllegalAccessException
                   | InstantiationException
                   | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            handler = new Handler(mainLooper);
          } catch (InvocationTargetException e) {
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

  public MiscHelper(String delegate) {
    this.kind = 10;
    StringBuilder sb = new StringBuilder(39);
    sb.append("UID: [");
    sb.append(Process.myUid());
    sb.append("]  PID: [");
    sb.append(Process.myPid());
    sb.append("] ");
    String sb2 = sb.toString();
    String valueOf = delegate.length() != 0 ? sb2.concat((String)delegate) : new String(sb2);
    this.delegate = valueOf;
  }

  public int logDebug(String str, Object... objArr) {
    return Log.isLoggable("PlayCore", 3) ? Log.d("PlayCore", formatMessage((String)this.delegate, str, objArr)) : 0;
  }

  public int logError(String str, Object... objArr) {
    return Log.isLoggable("PlayCore", 6) ? Log.e("PlayCore", formatMessage((String)this.delegate, str, objArr)) : 0;
  }

  public int logErrorWithCause(Throwable throwable, String str, Object... objArr) {
    return Log.isLoggable("PlayCore", 6) ? Log.e("PlayCore", formatMessage((String)this.delegate, str, objArr), throwable) : 0;
  }

  public int logInfo(String str, Object... objArr) {
    return Log.isLoggable("PlayCore", Log.INFO) ? Log.i("PlayCore", formatMessage((String) this.delegate, str, objArr)) : 0;
  }

  public int logWarning(String str, Object... objArr) {
    return Log.isLoggable("PlayCore", Log.WARN) ? Log.w("PlayCore", formatMessage((String) this.delegate, str, objArr)) : 0;
  }

  /**
   * @noinspection unchecked
   */
  @Override
  public Object get() {
    switch (this.kind) {
      case 5:
        return delegate;
      default:
        ConfigLoader provider = (ConfigLoader) this.delegate;
        Cursor query = provider.resolver.query(provider.uri, ConfigLoader.PROJECTION, null, null, null);
        Map map;
        if (query == null) {
          map = Collections.emptyMap();
        } else {
          try {
            int count = query.getCount();
            if (count == 0) {
              map = Collections.emptyMap();
            } else {
              if (count <= 256) {
                map = new CompactMap<>(count);
              } else {
                map = new HashMap<>(count, 1.0f);
              }
              while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
              }
            }
            return map;
          } finally {
            query.close();
          }
        }
        return map;
    }
  }

  public static String formatMessage(String str, String str2, Object... objArr) {
    String format;
    if (objArr.length > 0) {
      try {
       format = String.format(Locale.US, str2, objArr);
      } catch (IllegalFormatException e) {
        String valueOf = String.valueOf(str2);
        Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
        String valueOf2 = String.valueOf(TextUtils.join(", ", objArr));
        int length = String.valueOf(str2).length();
        StringBuilder sb = new StringBuilder(length + 3 + valueOf2.length());
        sb.append(str2);
        sb.append("");
        sb.append(valueOf2);
        sb.append("");
        format = sb.toString();
      }
    } else {
      format = str2;
    }
    String valueOf3 = String.valueOf(str);
    String valueOf4 = String.valueOf(format);
    StringBuilder sb2 = new StringBuilder(valueOf3.length() + 3 + valueOf4.length());
    sb2.append(valueOf3);
    sb2.append(" : ");
    sb2.append(valueOf4);
    return sb2.toString();
  }

  public JSONObject readCachedSettings() {
    JSONObject object = null;
    FileInputStream fileInputStream = null;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }
    try {
      try {
        File fyle = (File) delegate;
        if (fyle.exists()) {
          fileInputStream = new FileInputStream((File) delegate);
          object = new JSONObject(FileUtil.streamToString(fileInputStream));
        } else {
          if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
          }
        }
      } catch (Exception e2) {
        Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e2);
      }
      return object;
    } finally {
      FileUtil.closeOrLog(fileInputStream, "Error while closing settings cache file.");
    }
  }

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

  public static String serializeEvent(String str, Bundle bundle) throws JSONException {
    JSONObject jSONObject = new JSONObject();
    JSONObject jSONObject2 = new JSONObject();
    Set<String> keySet = bundle.keySet();
    for (String key : keySet) {
      jSONObject2.put(key, bundle.get(key));
    }
    jSONObject.put("name", str);
    jSONObject.put("parameters", jSONObject2);
    return jSONObject.toString();
  }

  @Override
  public CachedResource<BitmapDrawable> transcode(CachedResource<Bitmap> resource, LoadOptions options) {
    return DrawableResources.obtain((Resources) delegate, resource);
  }

  public boolean isIssuedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2) {
    if (!x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
      return false;
    } else {
      try {
        x509Certificate.verify(x509Certificate2.getPublicKey());
        return true;
      } catch (GeneralSecurityException e) {
        return false;
      }
    }
  }

  public List<Certificate> buildCertChain(List<Certificate> list) throws SSLPeerUnverifiedException {
    ArrayDeque<X509Certificate> arrayDeque = new ArrayDeque(list);
    TrustIndex trustIndex = (TrustIndex) this.delegate;
    List<Certificate> arrayList = new ArrayList<>();
    arrayList.add(arrayDeque.removeFirst());
    boolean foundIssuer = false;
    for (int i = 0; i < 9; i++) {
      X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
      X509Certificate x509Certificate2 = trustIndex.findIssuer(x509Certificate);
      if (x509Certificate2 != null) {
        if (arrayList.size() > 1 || !x509Certificate.equals(x509Certificate2)) {
          arrayList.add(x509Certificate2);
        }
        if (isIssuedBy(x509Certificate2, x509Certificate2)) {
          return arrayList;
        }
        foundIssuer = true;
      } else {
        Iterator<X509Certificate> it = arrayDeque.iterator();
        while (true) {
          if (it.hasNext()) {
            X509Certificate x509Certificate3 = it.next();
            if (isIssuedBy(x509Certificate, x509Certificate3)) {
              x509Certificate2 = x509Certificate3;
              break;
            }
          } else {
            break;
          }
        }
        if (x509Certificate2 != null) {
          arrayDeque.remove(x509Certificate2);
          arrayList.add(x509Certificate2);
        } else if (foundIssuer) {
          return arrayList;
        } else {
          throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
        }
      }
    }
    throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
  }

  @Override
  public void registerHandler(BreadcrumbHandler handler) {
    this.delegate = handler;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  @Override
  public void onEvent(String str, Bundle bundle) {
    BreadcrumbHandler handler = (BreadcrumbHandler) this.delegate;
    if (handler != null) {
      try {
        handler.handle("" + serializeEvent(str, bundle));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public void accept(Object object, Object object2) throws RemoteException {
    ParcelData stub = (ParcelData) this.delegate;
    ApiHandle<ClientOptions> api = TelemetryApi.API;
    TelemetryClient client = (TelemetryClient) object;
    TelemetryProxy proxy = (TelemetryProxy) client.getService();
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(proxy.descriptor);
    int flag = ParcelCodec.flag;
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
    ((ResultSource) object2).task.setResult(null);
  }

  @Override
  public Object then(PendingTask task) throws IOException {
    Bundle bundle = (Bundle)task.getResult(IOException.class);
    if (bundle != null) {
      String string = bundle.getString("registration_id");
      if (string == null) {
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
          return string2;
        }
        String string3 = bundle.getString("error");
        if ("".equals(string3)) {
          throw new IOException("INSTANCE_ID_RESET");
        } else if (string3 != null) {
          throw new IOException(string3);
        } else {
          String valueOf = String.valueOf(bundle);
          StringBuilder sb = new StringBuilder(valueOf.length() + 21);
          sb.append("Unexpected response: ");
          sb.append(valueOf);
          String sb2 = sb.toString();
          Throwable th = new Throwable();
          Log.w("FirebaseMessaging", sb2, th);
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
      }
      return string;
    }
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }
}
