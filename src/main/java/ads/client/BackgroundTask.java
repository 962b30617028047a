/*
 * Packages eight kinds of deferred work as one Callable. Each constructor stores a kind code and
 * two operands, source and target, and call() switches on that code, casts the operands back and
 * runs the matching step. The steps are: merging a cached message into a shared builder,
 * refreshing a per-Context info cache, querying a bridge or loader with a Context, pairing two
 * futures' results, applying pending updates in list order, and reading measurement data for a
 * package. Several cases block on Future.get, so call() can hold up the thread that runs it.
 */
package ads.client;

import android.content.Context;

import core.AdServices;
import measurement.AppMetadataSource;
import measurement.AppRecord;
import measurement.MeasurementEngine;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

// Runs one of several deferred operations; the constructor used selects the kind.
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 6 each have a case, and any other value, including
     * 7, falls to the default measurement query.
     */
    public final int kind;
    /**
     * Operand roles depend on kind. For kinds 1 and 7 the constructor reverses the usual order, so
     * source holds the Context or app id and target holds the cache or service.
     */
    public final Object source;
    public final Object target;

    public BackgroundTask(AppMetadataSource request, String packageName) {
        kind = 6;
        source = request;
        this.target = packageName;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                // Waits for any pending load before cachedMessage is read. A failure in that load
                // propagates out of call() as an ExecutionException.
                Future loadFuture = ((CachedProtoHolder) source).loadFuture;
                if (loadFuture != null) {
                    loadFuture.get();
                }
                ProtoMessage message = ((CachedProtoHolder) source).cachedMessage;
                if (message != null) {
                    // Parse failures and null pointers during the merge are swallowed, so this
                    // case still returns null.
                    try {
                        // Locking the builder keeps concurrent merges into the same shared builder
                        // from interleaving.
                        synchronized ((MessageBuilder) this.target) {
                            AbstractMessageBuilder builder = (MessageBuilder) this.target;
                            byte[] bytes = message.toBytes();
                            builder.mergeFrom(bytes, 0, bytes.length, ExtensionLookup.getDefault());
                        }
                    }
                    catch (InvalidMessageException | NullPointerException ignored) {
                    }
                }
                return null;
            case 1:
                ContextInfo info;
                // The map holds Contexts as weak keys, so an entry can disappear once its Context
                // is no longer referenced elsewhere.
                CachedInfoEntry entry = (CachedInfoEntry) ((WeakHashMap) ((ContextInfoCache) this.target).entriesByContext).get((Context) source);
                // A cached entry is reused as the base only while it is within the configured lifetime.
                if (entry == null || entry.createdAt + (Long) AdFlags.infoCacheTtl.getValue() < AdServices.shared.clock.currentTimeMillis()) {
                    // An absent or expired entry is rebuilt from scratch. For example, an entry
                    // created at 1000 with a lifetime of 500 is expired once the clock passes
                    // 1500.
                    info = new InfoBuilder((Context) source).build();
                    ((WeakHashMap) ((ContextInfoCache) this.target).entriesByContext).put((Context) source, new CachedInfoEntry(info));
                } else {
                    // A fresh entry builds on the cached info, and the map entry is then replaced
                    // with a new one wrapping the result.
                    info = new InfoBuilder((Context) source, entry.info).build();
                    ((WeakHashMap) ((ContextInfoCache) this.target).entriesByContext).put((Context) source, new CachedInfoEntry(info));
                }
                return info;
            case 2:
                return (String) ((AnalyticsBridge) source).invoke("getAppInstanceId", (Context) this.target);
            case 3:
                return ((ContextLoader) source).delegate.load((Context) this.target);
            case 4:
                // Blocks on the first future, then the second, before pairing the JSON with the
                // signals.
                return new ResponseBundle((JSONObject) ((ChainableFuture) ((Object) source)).get(), (AdSignals) ((ChainableFuture) ((Object) this.target)).get());
            case 5:
                Object value = this.target;
                Iterator iterator = ((List) source).iterator();
                while (iterator.hasNext()) {
                    // Futures are awaited in list order. Null results are skipped, and every other
                    // update mutates the same target object, which is returned.
                    PendingUpdate update = (PendingUpdate) ((ChainableFuture) iterator.next()).get();
                    if (update == null) continue;
                    update.applyTo(value);
                }
                return value;
            case 6:
                String packageName = (String) this.target;
                MeasurementStore store = ((AppMetadataSource) source).engine.store;
                // The store is checked before it is queried for the package.
                MeasurementEngine.requireInitialized(store);
                AppRecord app = store.getApp(packageName);
                HashMap<String, Serializable> result = new HashMap<String, Serializable>();
                result.put("platform", "android");
                result.put("package_name", packageName);
                ((AppMetadataSource) source).host.settings.getGmpVersion();
                result.put("gmp_version", 46000L);
                // With no stored record, the map holds only platform, package_name and
                // gmp_version.
                if (app != null) {
                    String appVersion = app.getAppVersion();
                    // app_version is left out when it is null, while the two numeric fields are
                    // added whenever a record exists.
                    if (appVersion != null) {
                        result.put("app_version", appVersion);
                    }
                    result.put("app_version_int", app.getAppVersionCode());
                    result.put("dynamite_version", app.getDynamiteVersion());
                }
                return result;
            default:
                ((MeasurementService) this.target).engine.ensureInitialized();
                MeasurementStore serviceStore = ((MeasurementService) this.target).engine.store;
                MeasurementEngine.requireInitialized(serviceStore);
                return serviceStore.queryForApp((String) source);
        }
    }

    public BackgroundTask(MeasurementService service, String appId) {
        this.kind = 7;
        this.target = service;
        this.source = appId;
    }

    /**
     * Kind 5 takes a list of futures that yield updates, plus the object those updates are applied
     * to.
     */
    public BackgroundTask(List list, Object object) {
        this.kind = 5;
        this.source = list;
        this.target = object;
    }

    public BackgroundTask(ContextLoader loader, Context context) {
        this.kind = 3;
        this.source = loader;
        this.target = context;
    }

    public BackgroundTask(CachedProtoHolder holder, MessageBuilder builder) {
        this.kind = 0;
        this.source = holder;
        this.target = builder;
    }

    public BackgroundTask(AnalyticsBridge bridge, Context context) {
        this.kind = 2;
        this.source = bridge;
        this.target = context;
    }

    public BackgroundTask(ContextInfoCache cache, Context context) {
        this.kind = 1;
        this.target = cache;
        this.source = context;
    }

    /**
     * Kind 4 expects the first future to yield a JSONObject and the second to yield AdSignals;
     * otherwise the casts in call() fail.
     */
    public BackgroundTask(ChainableFuture first, ChainableFuture second) {
        this.kind = 4;
        this.source = first;
        this.target = second;
    }
}
