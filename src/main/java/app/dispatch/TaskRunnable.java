/*
 * Bundles one deferred action into a Runnable: each constructor records a kind code and two
 * objects, and run() switches on that code to cast them back and perform the matching step. These
 * steps include delivering a player message, writing a length-prefixed byte array to a stream,
 * posting results to remote callbacks, initializing mediation adapters, laying out native ad views
 * and storing a compressed bitmap in a report. The instance holds no other state, so a task can be
 * handed to any executor or handler and does its work once per run() call. Which field holds which
 * object differs between constructors, and run() relies on exactly that pairing.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import ads.client.ErrorReporter;
import ads.client.AdViewBinder;
import ads.client.NativeAdViewHost;
import ads.client.EventTarget;
import ads.client.SettingKey;
import ads.client.AdapterHandle;
import ads.client.ImageReporter;
import ads.client.PlayerException;
import ads.client.MediationInitializer;
import ads.client.EngineLoader;
import ads.client.ColoredDataSet;
import ads.client.AdChoicesView;
import ads.client.MediaLoader;
import ads.client.ByteBlockOutput;
import ads.client.EventDispatcher;
import ads.client.AdWebView;
import ads.client.LoaderListener;
import ads.client.NativeAd;
import ads.client.ByteBlock;
import ads.client.ResultFuture;
import ads.client.GcacheView;
import ads.client.ImageProto;
import ads.client.JavascriptEngine;
import ads.client.IntCallback;
import ads.client.SettingKeys;
import ads.client.ObjectPair;
import ads.client.AdChoicesOptions;
import ads.client.PlayerHolder;
import ads.client.ActiveViewTracker;
import ads.client.GmsgHandlers;
import ads.client.AdapterConfig;
import ads.client.AdInfoProvider;
import ads.client.AdapterSettings;
import ads.client.VideoPlayerAdapter;
import ads.client.SingletonCache;
import ads.client.SdkRuntime;
import ads.client.PlayerEventSink;
import ads.client.SignalEntry;
import ads.client.EventPayload;
import ads.client.ReportProto;
import ads.client.AdapterException;
import ads.client.SyncMonitor;
import ads.client.VideoListener;
import ads.client.VideoCommandRelay;
import ads.client.ServiceRegistry;
import ads.client.NativeImage;
import ads.client.NativeAssetIds;
import ads.client.Signal;
import ads.client.PlayerInternals;
import ads.client.PlatformUtil;
import ads.client.NativeViewRenderer;
import ads.client.InfoCallback;
import ads.client.ExoVideoPlayer;
import ads.client.VideoEventReporter;
import ads.client.MediationAdapterWrapper;
import ads.client.Marker;
import ads.client.AdLoadCallback;
import ads.client.SignalQueue;
import ads.client.InitializationListener;
import ads.client.VideoEventListener;
import ads.client.CompactList;
import ads.client.MessageSink;
import ads.client.PlayerMessage;
import ads.client.RemoteTaskRunner;
import ads.client.Notifier;
import ads.client.ProtoBuilder;

import ads.connection.ConnectionTask;
import ads.connection.MediaContainerTask;
import ads.connection.RemoteServiceClient;
import ads.core.AdsRuntime;
import ads.dynamic.IObjectWrapper;
import ads.dynamic.ObjectWrapper;
import ads.model.AdError;
import ads.signal.SignalCollector;
import ads.util.UserAgentHolder;
import ads.util.AdLog;
import ads.util.SettingsStore;
import ads.view.OverlayLayout;

public final class TaskRunnable implements Runnable{
    /**
     * Holds the first constructor argument for most kinds, but for kinds 1 and 7 through 11 and 13
     * it holds the second; run() casts it according to kind, so constructor and case must change
     * together.
     */
    public final Object source;
    public final Object payload;
    /**
     * Selects the branch in run(); each constructor sets a distinct value, and 29 is the only one
     * without its own case, so it is handled by the default branch.
     */
    public final int kind;
    /**
     * Kind 0: the drawable is later applied as the window background of the applier's host
     * activity.
     */
    public TaskRunnable(BackgroundApplier applier, Drawable drawable) {
        kind = 0;
        source=applier;
        payload=drawable;
    }
    /**
     * Stores the holder in payload and the context in source, the reverse of the parameter order.
     */
    public TaskRunnable(UserAgentHolder holder, Context context) {
        kind = 1;
        payload=holder;
        source=context;
    }

    public TaskRunnable(SignalCollector collector, Signal[] signals) {
        kind = 2;
        source=collector;
        payload=signals;
    }

    public TaskRunnable(RemoteServiceClient client, IBinder binder) {
        kind = 3;
        source=client;
        payload=binder;
    }

    public TaskRunnable(PlayerInternals internals, PlayerMessage message) {
        kind = 5;
        source=internals;
        payload=message;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.e_2 holder, IntCallback callback) {
        kind = 6;
        source=holder;
        payload=callback;
    }

    public TaskRunnable(PlayerHolder holder, String message) {
        kind=7;
        payload=holder;
        source=message;
    }

    /**
     * The monitor goes in source; run() only acquires and releases it, so the task cannot finish
     * while another thread holds that monitor.
     */
    public TaskRunnable(PlayerHolder holder, SyncMonitor monitor) {
        kind=8;
        payload=holder;
        source=monitor;
    }

    /**
     * The loader goes in payload and the exception in source; run() reads the loader's listener as
     * a video player.
     */
    public TaskRunnable(MediaLoader loader, IOException exception) {
        kind=9;
        payload=loader;
        source=exception;
    }

    public TaskRunnable(ObjectPair pair, String message) {
        kind=10;
        payload=pair;
        source = message;
    }

    public TaskRunnable(ObjectPair pair, Surface surface) {
        kind=11;
        payload=pair;
        source = surface;
    }

    /**
     * Gets kind 13 although it is declared before the kind 12 constructor; the code, not the
     * declaration order, picks the branch.
     */
    public TaskRunnable(SingletonCache cache, AdError error) {
        kind = 13;
        payload = cache;
        source = error;
    }

    public TaskRunnable(EngineLoader loader, JavascriptEngine engine) {
        kind=12;
        source = loader;
        payload = engine;
    }

    public TaskRunnable(MessageSink sink, String message) {
        kind = 14;
        source=sink;
        payload=message;
    }

    public TaskRunnable(OutputStream outputStream, byte[] data) {
        kind = 15;
        source=outputStream;
        payload=data;
    }

    public TaskRunnable(ImageReporter reporter, Bitmap bitmap) {
        kind = 16;
        source=reporter;
        payload=bitmap;
    }

    public TaskRunnable(VideoPlayerAdapter adapter, String message) {
        kind = 17;
        source=adapter;
        payload=message;
    }

    public TaskRunnable(GcacheView view, Map eventData) {
        kind = 18;
        source=view;
        payload=eventData;
    }

    public TaskRunnable(VideoCommandRelay relay, Map command) {
        kind = 19;
        source=relay;
        payload=command;
    }

    public TaskRunnable(MediationInitializer initializer, Runnable callback) {
        kind = 20;
        source=initializer;
        payload=callback;
    }

    public TaskRunnable(ActiveViewTracker tracker, JSONObject update) {
        kind = 21;
        source=tracker;
        payload=update;
    }

    public TaskRunnable(RemoteTaskRunner runner, Runnable task) {
        kind = 22;
        source=runner;
        payload=task;
    }

    public TaskRunnable(PlayerHolder holder, EventPayload event) {
        kind = 23;
        source=holder;
        payload=event;
    }

    public TaskRunnable(Notifier notifier, Object value) {
        kind = 24;
        source=notifier;
        payload=value;
    }

    /**
     * The marker argument only separates this overload from the two-argument String constructor
     * that yields kind 7; it is not stored.
     */
    public TaskRunnable(PlayerHolder holder, String message, Marker marker) {
        kind = 25;
        source=holder;
        payload=message;
    }

    public TaskRunnable(AdViewBinder binder, NativeAdViewHost host) {
        kind = 26;
        source=binder;
        payload=host;
    }

    public TaskRunnable(NativeViewRenderer renderer, NativeAdViewHost host) {
        kind = 27;
        source=renderer;
        payload=host;
    }

    public TaskRunnable(AdInfoProvider provider, InfoCallback callback) {
        kind = 28;
        source=provider;
        payload=callback;
    }

    public TaskRunnable(AdInfoProvider provider, ResultFuture future) {
        kind = 29;
        source=provider;
        payload=future;
    }

    @Override
    public final void run() {
        // Each case casts source and payload exactly as its constructor stored them; a mismatched
        // pairing would throw ClassCastException here.
        switch (kind) {
            case 0: {
                // Reaches the activity through the applier's host, which must be an OverlayHost,
                // and replaces the background of the whole window rather than of a view.
                BackgroundApplier applier = (BackgroundApplier) source;
                Drawable drawable = (Drawable) payload;
                ((OverlayHost) applier.host).activity.getWindow().setBackgroundDrawable(drawable);
                break;
            }
            case 1:
                // Computing the user agent, storing it and calling notifyAll all happen under the
                // holder's lock, so a thread waiting on that lock wakes only after userAgent is
                // set.
                synchronized (((UserAgentHolder) payload).lock) {
                    String userAgentString;
                    try {
                        // Any Throwable from creating the WebView, not just exceptions, falls back
                        // to the default user agent, so the holder always receives a value and
                        // waiters are always notified.
                        userAgentString = new WebView((Context) source).getSettings().getUserAgentString();
                    } catch (Throwable unused) {
                        userAgentString = UserAgentHolder.getDefaultUserAgent();
                    }
                    ((UserAgentHolder) payload).userAgent = userAgentString;
                    ((UserAgentHolder) payload).lock.notifyAll();
                }
                break;

            case 8:
                synchronized ((SyncMonitor) source) {
                }
                break;
            case 2: {
                SignalCollector collector = (SignalCollector) source;
                Signal[] signals = (Signal[]) payload;
                Objects.requireNonNull(collector);
                // Only the first array element is used; a null first element leaves the queue
                // unchanged, and an empty array throws ArrayIndexOutOfBoundsException.
                Signal signal = signals[0];
                if (signal != null) {
                    SignalQueue queue = collector.pendingSignals;
                    SignalEntry entry = com.google.android.gms.internal.ads.l_2.f(signal);
                    // The entry is inserted at the head of the items under the queue's own
                    // monitor, so concurrent inserts do not interleave.
                    synchronized (queue) {
                        queue.items.addFirst(entry);
                    }
                }
                break;
            }
            case 3: {
                RemoteServiceClient client = (RemoteServiceClient) source;
                IBinder binder = (IBinder) payload;
                // The whole connect step runs under the client's monitor, so other code
                // synchronized on the client sees service and state change together.
                synchronized (client) {
                    // A null binder and a failed wrapper construction both go through fail with
                    // code 0; in neither case is state set or the follow-up task scheduled.
                    if (binder == null) {
                        client.fail(0, "Null service connection");
                    } else {
                        try {
                            client.service = new androidx.appcompat.widget.n_2(binder);
                        } catch (RemoteException e) {
                            client.fail(0, e.getMessage());
                            // This break leaves the switch from inside the synchronized block,
                            // releasing the client's monitor and skipping the state change below.
                            break;
                        }
                        // State becomes 2 only after the service wrapper exists; then a
                        // ConnectionTask with argument 1 is handed to the client's scheduled
                        // executor while the monitor is still held.
                        client.state = 2;
                        ((ScheduledExecutorService) client.executors.scheduledExecutor).execute(new ConnectionTask(client, 1));
                    }
                }
                break;
            }
            case 5: {
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // A PlayerException is logged and rethrown wrapped in RuntimeException, so it
                    // escapes run() and reaches whatever thread or executor invoked this task.
                    PlayerInternals.deliverMessage(message);
                } catch (PlayerException e) {
                    com.google.android.gms.internal.ads.l_2.m("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            }
            case 6: {
                com.google.android.gms.internal.ads.e_2 holder = (com.google.android.gms.internal.ads.e_2) source;
                IntCallback callback = (IntCallback) payload;
                int value;
                // The value is read inside the synchronized block and the callback is invoked
                // after leaving it, so the callback runs without that monitor held.
                synchronized (holder.t) {
                    value = holder.u;
                }
                callback.accept(value);
                break;
            }
            case 7:
                break;
            case 9: {
                // The loader's listener must be an ExoVideoPlayer; the error is dropped when that
                // player has no event listener.
                LoaderListener listener = ((MediaLoader) payload).listener;
                IOException exception = (IOException) source;
                ExoVideoPlayer player = (ExoVideoPlayer) listener;
                VideoEventListener eventListener = player.eventListener;
                if (eventListener != null) {
                    // The player setting picks the channel: with softLoadErrors true the exception
                    // goes out as onLoadException, otherwise as onLoadError.
                    if (player.settings.softLoadErrors) {
                        eventListener.reportException("onLoadException", exception);
                    } else {
                        eventListener.reportError("onLoadError", exception);
                    }
                }
                break;
            }
            case 10:
                break;
            case 11: {
                PlayerEventSink sink = (PlayerEventSink) ((ObjectPair) payload).second;
                Surface surface = (Surface) source;
                // The surface in source is not forwarded; the listener only learns that the
                // surface changed.
                VideoEventListener eventListener = ((ExoVideoPlayer) sink).eventListener;
                if (eventListener != null) {
                    eventListener.onSurfaceChanged();
                }
                break;
            }
            case 12: {
                JavascriptEngine engine = (JavascriptEngine) payload;
                engine.addHandler("/result", GmsgHandlers.RESULT);
                engine.release();
                break;
            }
            case 13:
                // The cached value must be the load callback; the AdError is converted before the
                // call, and a RemoteException from the callback is only logged, so the task still
                // completes.
                try {
                    ((AdLoadCallback) ((SingletonCache) payload).value).onAdFailedToLoad(com.google.android.gms.internal.ads.l_2.b((AdError) source));
                } catch (RemoteException e) {
                    AdLog.logRemoteError("#007 Could not call remote method.", e);
                }
                break;
            case 14:
                ((MessageSink) source).send((String) payload);
                break;
            case 15: {
                OutputStream outputStream = (OutputStream) source;
                byte[] data = (byte[]) payload;
                DataOutputStream dataOutputStream = null;
                try {
                    // Worked example: a 300-byte array goes out as a 4-byte big-endian length of
                    // 300 followed by the 300 bytes, 304 bytes in all, so the reader can size its
                    // buffer before reading the data.
                    dataOutputStream = new DataOutputStream(outputStream);
                    // Length-prefixed payload
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    // A write failure is logged and reported under the tag
                    // LargeParcelTeleporter.pipeData.1; it is not rethrown, so the caller of run()
                    // never sees it.
                    AdLog.error("Error transporting the ad response", e);
                    SdkRuntime runtime = AdsRuntime.INSTANCE.runtime;
                    ErrorReporter.create(runtime.context, runtime.versionInfo).report(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close quietly: the wrapper if it was created, otherwise the raw stream
                    if (dataOutputStream == null) {
                        // Only reached when the wrapper was never created; otherwise closing the
                        // wrapper below also closes this stream, so it is closed once either way.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                break;
            }
            case 16:
                saveBitmap();
                break;
            case 17: {
                VideoPlayerAdapter adapter = (VideoPlayerAdapter) source;
                String message = (String) payload;
                // With no listener set on the adapter the message is dropped; otherwise it goes to
                // the reporter with the fixed title ExoPlayerAdapter error.
                VideoListener listener = adapter.listener;
                if (listener != null) {
                    ((VideoEventReporter) listener).onError("ExoPlayerAdapter error", message);
                }
                break;
            }
            case 18: {
                EventDispatcher dispatcher = (GcacheView) source;
                Map eventData = (Map) payload;
                int playerCount = ExoVideoPlayer.playerCount;
                // The map is passed unchanged as the payload of an onGcacheInfoEvent event.
                dispatcher.dispatchEvent("onGcacheInfoEvent", eventData);
                break;
            }
            case 19: {
                VideoCommandRelay relay = (VideoCommandRelay) source;
                // Forwards the command map under the event name pubVideoCmd through the relay's
                // dispatcher.
                relay.dispatcher.dispatch("pubVideoCmd", (Map) payload);
                break;
            }
            case 20:
                initializeAdapters();
                break;
            case 21: {
                ActiveViewTracker tracker = (ActiveViewTracker) source;
                // Sends the JSON update under AFMA_updateActiveView through the tracker's
                // messenger.
                tracker.messenger.sendMessage("AFMA_updateActiveView", (JSONObject) payload);
                break;
            }
            case 22: {
                RemoteTaskRunner runner = (RemoteTaskRunner) source;
                Runnable task = (Runnable) payload;
                // A null runner fails fast with NullPointerException before anything is posted.
                Objects.requireNonNull(runner);
                // Run locally when the remote side does not take the task
                try {
                    // tryPost returning false and tryPost throwing RemoteException both run the
                    // task on the current thread; only when it returns true is the task left to
                    // the remote side.
                    if (!runner.delegate.tryPost(new ObjectWrapper<>(task))) {
                        task.run();
                    }
                } catch (RemoteException e) {
                    task.run();
                }
                break;
            }
            case 23: {
                PlayerHolder holder = (PlayerHolder) source;
                EventPayload event = (EventPayload) payload;
                // Events here and messages in kind 25 go to the same target held by the holder,
                // through handleEvent and handleMessage respectively.
                EventTarget target = (EventTarget) holder.target;
                int sdkVersion = PlatformUtil.sdkVersion;
                target.handleEvent(event);
                break;
            }
            // Any Throwable from delivery, including errors, is reported and logged, so a failing
            // listener cannot propagate out of run().
            case 24:
                try {
                    ((Notifier) source).deliver(payload);
                } catch (Throwable throwable) {
                    AdsRuntime.INSTANCE.runtime.reportException(throwable, "EventEmitter.notify");
                    AdLog.logEventError("Event emitter exception.", throwable);
                }
                break;
            case 25: {
                PlayerHolder holder = (PlayerHolder) source;
                String message = (String) payload;
                EventTarget target = (EventTarget) holder.target;
                int sdkVersion = PlatformUtil.sdkVersion;
                target.handleMessage(message);
                break;
            }
            case 26:
                ((AdViewBinder) source).bind((NativeAdViewHost) payload);
                break;
            case 27:
                attachAdView();
                break;
            case 28: {
                AdInfoProvider provider = (AdInfoProvider) source;
                InfoCallback callback = (InfoCallback) payload;
                try {
                    // buildInfo runs on this thread and its result goes straight to the callback;
                    // a RemoteException from the callback is logged with an empty message.
                    callback.onInfo(provider.buildInfo());
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                break;
            }
            default:
                // Only kind 29 arrives here. TextUtils.isEmpty treats null and an empty string
                // alike, so either one completes the future with a bare Exception instead of the
                // settings JSON.
                ResultFuture future = (ResultFuture) payload;
                String settingsJson = ((SettingsStore) AdsRuntime.INSTANCE.runtime.getPreferences()).getSettingsSnapshot().appSettingsJson;
                if (!TextUtils.isEmpty(settingsJson)) {
                    future.set(settingsJson);
                    break;
                } else {
                    future.setException(new Exception());
                    break;
                }
        }
    }

    /**
     * Runs for kind 20 and must be called on the main thread, which checkMainThread enforces by
     * failing otherwise. Initialization is abandoned before any adapter is created when the config
     * map is empty, when the callback throws, or when the initializer has no listener registered.
     */
    private void initializeAdapters() {
        MediationInitializer initializer = (MediationInitializer) source;
        Runnable callback = (Runnable) payload;
        Objects.requireNonNull(initializer);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
        Map<String, AdapterSettings> adapterConfigs = ((SettingsStore) AdsRuntime.INSTANCE.runtime.getPreferences()).getSettingsSnapshot().adapterConfigs;
        if (adapterConfigs.isEmpty()) {
            return;
        }
        // A null callback is allowed and simply skipped; a Throwable from it is logged as a
        // warning and ends the method.
        if (callback != null) {
            try {
                callback.run();
            } catch (Throwable e) {
                AdLog.warnWithCause("Could not initialize rewarded ads.", e);
                return;
            }
        }
        if (initializer.state.listenerRef.get() == null) {
            return;
        }
        // Group the init data of every adapter by adapter class name
        HashMap<String, List<String>> initDataByAdapter = new HashMap<>();
        // Worked example: two settings entries whose adapters list class A, one with init data "x"
        // and one with null, give A -> ["x"]; a class seen only with null init data still gets an
        // empty list and is still initialized.
        for (AdapterSettings settings : adapterConfigs.values()) {
            for (AdapterConfig adapterConfig : settings.adapters) {
                String initData = adapterConfig.initData;
                for (String className : adapterConfig.adapterClassNames) {
                    if (!initDataByAdapter.containsKey(className)) {
                        initDataByAdapter.put(className, new ArrayList<>());
                    }
                    if (initData != null) {
                        initDataByAdapter.get(className).add(initData);
                    }
                }
            }
        }
        JSONObject emptyConfig = new JSONObject();
        // HashMap iteration has no defined order, so adapters are initialized in no particular
        // order.
        for (Map.Entry<String, List<String>> entry : initDataByAdapter.entrySet()) {
            String key = entry.getKey();
            try {
                // Every adapter is created with the same empty JSONObject; a null handle or a
                // disabled wrapper is skipped without logging.
                AdapterHandle handle = initializer.adapterFactory.create(key, emptyConfig);
                if (handle != null) {
                    MediationAdapterWrapper wrapper = (MediationAdapterWrapper) handle.adapter;
                    if (!wrapper.isDisabled()) {
                        boolean canInitialize;
                        try {
                            // Throwables from canInitialize and initialize are wrapped in
                            // AdapterException, which the catch for this entry turns into a
                            // warning, so one failing adapter does not stop the loop over the
                            // others.
                            canInitialize = wrapper.adapter.canInitialize();
                        } catch (Throwable e) {
                            throw new AdapterException(e);
                        }
                        if (canInitialize) {
                            InitializationListener listener = (InitializationListener) handle.listener;
                            List<String> initData = entry.getValue();
                            Context context = initializer.context;
                            try {
                                // The context is passed wrapped in an ObjectWrapper, together with
                                // the handle's listener and all init data gathered for this class
                                // name.
                                wrapper.adapter.initialize(new ObjectWrapper<>(context), listener, initData);
                            } catch (Throwable e) {
                                throw new AdapterException(e);
                            }
                            String name = String.valueOf(key);
                            // String.valueOf never returns null here, so an empty key is the only
                            // case that logs the bare prefix without a name.
                            AdLog.info(name.length() != 0
                                    ? "Initialized rewarded video mediation adapter ".concat(name)
                                    : new String("Initialized rewarded video mediation adapter "));
                        }
                    }
                }
            } catch (AdapterException e) {
                int length = String.valueOf(key).length();
                // The capacity is exact: the opening text and closing quote are 56 characters, so
                // a 10-character key needs 66.
                AdLog.warnWithCause(new StringBuilder(length + 56)
                        .append("Failed to initialize rewarded video mediation adapter \"")
                        .append(key).append("\"").toString(), e);
            }
        }
    }

    /**
     * Runs for kind 27 in two stages: it first places the AdChoices view, then fills the media
     * container. Either stage may do nothing when its target views or data are missing.
     */
    private final void attachAdView() {
        NativeViewRenderer renderer = (NativeViewRenderer) source;
        NativeAdViewHost host = (NativeAdViewHost) payload;
        ViewGroup viewGroup = null;
        // Only for these placements are asset ids "1098" and then "3011" tried; the first that
        // resolves to a ViewGroup becomes the AdChoices container, otherwise the view is overlaid.
        if (renderer.config.isPrimaryPlacement() || renderer.config.isSecondaryPlacement()) {
            String[] assetIds = {"1098", "3011"};
            for (int i = 0; i < 2; i++) {
                View assetView = host.findAssetView(assetIds[i]);
                if (assetView != null && (assetView instanceof ViewGroup)) {
                    viewGroup = (ViewGroup) assetView;
                    break;
                }
            }
        }
        Context context = host.getContainerView().getContext();
        // -2 is WRAP_CONTENT for both dimensions; a corner placement is added to these params only
        // when no container was found.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        NativeAd ad = renderer.ad;
        View existingView;
        // The ad's adChoicesView is read under the ad's monitor; it is read again below, and that
        // second read is the view used.
        synchronized (ad) {
            existingView = ad.adChoicesView;
        }
        View adChoicesView;
        if (existingView != null) {
            NativeAd currentAd = renderer.ad;
            synchronized (currentAd) {
                adChoicesView = currentAd.adChoicesView;
            }
            AdChoicesOptions options = renderer.adChoicesOptions;
            if (options != null && viewGroup == null) {
                NativeViewRenderer.applyPlacement(layoutParams, options.placementCorner);
                adChoicesView.setLayoutParams(layoutParams);
            }
        } else if (!(renderer.ad.getAdChoicesInfo() instanceof ColoredDataSet)) {
            adChoicesView = null;
        } else {
            ColoredDataSet videoLayout = (ColoredDataSet) renderer.ad.getAdChoicesInfo();
            if (viewGroup == null) {
                NativeViewRenderer.applyPlacement(layoutParams, videoLayout.placementCorner);
            }
            adChoicesView = new AdChoicesView(context, videoLayout, layoutParams);
            SettingKey<String> descriptionKey = SettingKeys.adChoicesContentDescription;
            adChoicesView.setContentDescription(ServiceRegistry.INSTANCE.settings.get(descriptionKey));
        }
        if (adChoicesView != null) {
            // A view can have only one parent, so it is detached first; addView would otherwise
            // throw IllegalStateException.
            if (adChoicesView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
            }
            if (viewGroup != null) {
                // Clearing the container first leaves the AdChoices view as its only child.
                viewGroup.removeAllViews();
                viewGroup.addView(adChoicesView);
            } else {
                // Without a container the view sits in an OverlayLayout that fills its parent (-1
                // is MATCH_PARENT); if the host has no overlay frame this layout is never
                // attached, but registration below still happens.
                RelativeLayout overlayLayout = new OverlayLayout(host.getContainerView().getContext());
                overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                overlayLayout.addView(adChoicesView);
                FrameLayout overlayFrame = host.getOverlayFrame();
                if (overlayFrame != null) {
                    overlayFrame.addView(overlayLayout);
                }
            }
            host.registerAdChoicesView(host.getAssetViews(), adChoicesView, true);
        }

        // The first media container id that resolves to a ViewGroup is used; the task below is
        // queued even when none matches, and then it receives null.
        CompactList mediaContainerIds = (CompactList) NativeAssetIds.MEDIA_CONTAINER_IDS;
        int size = mediaContainerIds.size;
        ViewGroup viewGroup2 = null;
        for (int i = 0; i < size; i++) {
            View assetView = host.findAssetView((String) mediaContainerIds.get(i));
            if (assetView instanceof ViewGroup) {
                viewGroup2 = (ViewGroup) assetView;
                break;
            }
        }
        renderer.executor.execute(new MediaContainerTask(renderer, viewGroup2));
        if (viewGroup2 != null) {
            // placeMediaView is tried with true first; on success the media web view, if present,
            // gets the host and container, and the method ends either way.
            if (renderer.placeMediaView(viewGroup2, true)) {
                if (renderer.ad.getMediaWebView() != null) {
                    renderer.ad.getMediaWebView().attachViews(new ObjectPair(host, viewGroup2));
                    return;
                }
                return;
            }
            SettingKey<Boolean> fallbackKey = SettingKeys.fallbackMediaEnabled;
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            // The false attempt runs only when the fallback setting is on, because &&
            // short-circuits; if either part fails, the container is emptied and the main image is
            // shown instead.
            if (registry.settings.get(fallbackKey).booleanValue() && renderer.placeMediaView(viewGroup2, false)) {
                NativeAd fallbackAd = renderer.ad;
                AdWebView fallbackView;
                synchronized (fallbackAd) {
                    fallbackView = fallbackAd.fallbackMediaWebView;
                }
                if (fallbackView != null) {
                    NativeAd currentAd = renderer.ad;
                    AdWebView currentView;
                    synchronized (currentAd) {
                        // The fallback view is read again under the lock and this latest value is
                        // attached, as with the AdChoices view above.
                        currentView = currentAd.fallbackMediaWebView;
                    }
                    currentView.attachViews(new ObjectPair(host, viewGroup2));
                    return;
                }
                return;
            } else {
                // No media view could be placed: show the main image instead
                viewGroup2.removeAllViews();
                Context context2 = null;
                // A missing container view, main image, drawable wrapper or drawable each end the
                // method with the media container left empty.
                View containerView = host.getContainerView();
                if (containerView != null) {
                    context2 = containerView.getContext();
                }
                if (context2 != null) {
                    NativeImage mainImage = renderer.imageProvider.mainImage();
                    if (mainImage != null) {
                        IObjectWrapper drawableWrapper;
                        try {
                            drawableWrapper = mainImage.getDrawableWrapper();
                            if (drawableWrapper == null) {
                                return;
                            }
                        } catch (RemoteException e) {
                            AdLog.warn("Could not get main image drawable");
                            return;
                        }
                        Drawable drawable = (Drawable) ObjectWrapper.unwrap(drawableWrapper);
                        if (drawable != null) {
                            ImageView imageView = new ImageView(context2);
                            imageView.setImageDrawable(drawable);
                            IObjectWrapper scaleTypeWrapper = host.getScaleTypeWrapper();
                            ImageView.ScaleType scaleType;
                            // A host-supplied scale type is used only when the host provides one
                            // and the setting allows it; otherwise the image is centered inside
                            // without cropping.
                            if (scaleTypeWrapper != null
                                    && registry.settings.get(SettingKeys.customScaleTypeEnabled).booleanValue()) {
                                scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper);
                            } else {
                                scaleType = ImageView.ScaleType.CENTER_INSIDE;
                            }
                            imageView.setScaleType(scaleType);
                            // MATCH_PARENT in both directions makes the image fill the media
                            // container.
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            viewGroup2.addView(imageView);
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs for kind 16: encodes the bitmap as PNG into a byte block and stores it as the image of
     * the reporter's report.
     */
    private final void saveBitmap() {
        ImageReporter reporter = (ImageReporter) source;
        Bitmap bitmap = (Bitmap) payload;
        Objects.requireNonNull(reporter);
        ByteBlock empty = ByteBlock.EMPTY;
        ByteBlockOutput output = new ByteBlockOutput(128);
        // PNG is lossless, so the quality argument 0 is ignored and the output keeps full detail.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
        // Compression happens before taking the lock, so the lock is held only while the builders
        // change.
        synchronized (reporter.lock) {
            ProtoBuilder reportBuilder = reporter.reportBuilder;
            ProtoBuilder imageBuilder = ImageProto.newBuilder();
            ByteBlock imageBytes = output.toByteBlock();
            // Each mutation is preceded by this check: if needsCopy is set, copyOnWrite runs and
            // the flag is cleared, so the setters act on the instance left after that copy.
            if (imageBuilder.needsCopy) {
                imageBuilder.copyOnWrite();
                imageBuilder.needsCopy = false;
            }
            ImageProto.setImageBytes((ImageProto) imageBuilder.instance, imageBytes);
            if (imageBuilder.needsCopy) {
                imageBuilder.copyOnWrite();
                imageBuilder.needsCopy = false;
            }
            ImageProto.markFormat((ImageProto) imageBuilder.instance);
            if (imageBuilder.needsCopy) {
                imageBuilder.copyOnWrite();
                imageBuilder.needsCopy = false;
            }
            ImageProto.markOrigin((ImageProto) imageBuilder.instance);
            // The image is built only after its bytes, format and origin are set, and only then
            // attached to the report builder.
            ImageProto image = (ImageProto) imageBuilder.build();
            if (reportBuilder.needsCopy) {
                reportBuilder.copyOnWrite();
                reportBuilder.needsCopy = false;
            }
            ReportProto.setImage((ReportProto) reportBuilder.instance, image);
        }
    }
}
