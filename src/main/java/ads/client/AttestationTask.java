/*
 * Builds an attestation result for each package, caches it and copies it into the task's proto
 * builder. updateAttestation looks up a cache entry keyed by package name. Under that entry's lock
 * it recomputes the result through a reflective call whenever nothing usable is cached. The call's
 * third argument is either a hash of the app's signing certificates or, when settings and the
 * scheduler allow it, a token already held by the scheduler. The cached token, timestamp, label,
 * detail and extra are then written into the shared builder under the builder's lock. Certificate
 * and wait failures turn into null signals, while failures in updateAttestation propagate
 * unchecked.
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class AttestationTask extends BaseTask
{
    /**
     * Static, so every task instance shares the cached results; updateAttestation keys its entries
     * by package name.
     */
    public static final SingletonCache<AttestationResult> cache;
    public final Context context;
    
    static {
        cache = new SingletonCache<AttestationResult>(1);
    }
    
    /**
     * Keeps the context for package-name lookups and certificate hashing; the other arguments go
     * straight to the base task.
     */
    public AttestationTask(final TaskScheduler taskScheduler, final TaskListener taskListener, final int n, final Context context) {
        super(taskScheduler, "", "", taskListener, n, 27);
        this.context = context;
    }
    
    /**
     * Decodes the release certificate from settings, adds the debug one on builds whose type is
     * not user, and hands the list to CertificateHasher with the package name and the scheduler's
     * executor. Returns null on an unknown package, a failed or interrupted background
     * computation, an unparsable certificate or a missing class, so callers treat null as no hash.
     */
    public final String getAppCertificateHash() {
        try {
            final CertificateFactory instance = CertificateFactory.getInstance("");
            final ServiceRegistry registry = ServiceRegistry.instance;
            final byte[] releaseBytes = ByteUtils.decode(registry.settings.get(SettingKeys.releaseCertificate));
            final ArrayList<Certificate> list = new ArrayList<>();
            list.add(instance.generateCertificate(new ByteArrayInputStream(releaseBytes)));
            // Non-release builds also accept the debug certificate.
            if (!Build.TYPE.equals("user")) {
                final byte[] debugBytes = ByteUtils.decode(registry.settings.get(SettingKeys.debugCertificate));
                list.add(instance.generateCertificate(new ByteArrayInputStream(debugBytes)));
            }
            final Context context = this.context;
            return CertificateHasher.computeHash(context, context.getPackageName(), list, this.scheduler.executor);
        }
        catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError e) {
            return null;
        }
    }
    
    /**
     * Waits for the scheduler's pending proto load, if there is one, then reads the token from the
     * scheduler's proto. Returns null when there is no proto, the proto has no token, or the wait
     * is interrupted or fails.
     */
    public final String getAttestationToken() {
        try {
            final Future<?> future = this.scheduler.protoFuture;
            if (future != null) {
                future.get();
            }
            final AttestationProto proto = this.scheduler.proto;
            if (proto != null && proto.hasToken()) {
                return proto.getToken();
            }
        }
        catch (InterruptedException | ExecutionException e) {
        }
        return null;
    }
    
    @Override
    public final void updateAttestation() {
        try {
            // One reference per package name; locking on it stops concurrent tasks for the same
            // package from computing the result twice.
            final AtomicReference reference = AttestationTask.cache.getReference(this.context.getPackageName());
            final AttestationResult result;
            synchronized (reference) {
                final AttestationResult current = (AttestationResult) reference.get();
                // Recompute when nothing is cached or the cached token is empty or all zeros.
                if (current == null || ByteUtils.isNullOrEmpty(current.token) || current.token.equals("")
                        || current.token.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                    int mode;
                    if (!ByteUtils.isNullOrEmpty(null)) {
                        mode = 5;
                    }
                    else {
                        final char[] alphabet = ByteUtils.alphabet;
                        mode = 3;
                    }
                    final Boolean defaultMode = mode == 3;
                    final Setting<Boolean> fallbackSetting = SettingKeys.tokenFallbackEnabled;
                    final ServiceRegistry registry = ServiceRegistry.instance;
                    final Boolean fallbackEnabled = registry.settings.get(fallbackSetting);
                    final Setting<Boolean> certificateSetting = SettingKeys.certificateHashEnabled;
                    String certificateHash;
                    // Certificate hashing runs only when its setting is on; otherwise the signal
                    // starts as null.
                    if (registry.settings.get(certificateSetting).booleanValue()) {
                        certificateHash = this.getAppCertificateHash();
                    }
                    else {
                        certificateHash = null;
                    }
                    // Uses the scheduler's token only when the fallback setting and the scheduler
                    // both allow it and no certificate hash was obtained. For example, with
                    // hashing on but returning null and fallback allowed, the scheduler token is
                    // sent instead.
                    final String signal = fallbackEnabled.booleanValue() && this.scheduler.tokenFallbackAllowed && ByteUtils.isNullOrEmpty(certificateHash)
                            ? this.getAttestationToken() : certificateHash;
                    // Static reflective call (null receiver) taking the context, the mode flag and
                    // the signal; any exception it throws reaches the outer catch and is rethrown
                    // unwrapped.
                    final String value = (String) this.method.invoke(null, this.context, defaultMode, signal);
                    final AttestationResult created = new AttestationResult(value);
                    if (ByteUtils.isNullOrEmpty(created.token) || created.token.equals("")) {
                        if (--mode != 3) {
                            if (mode == 4) {
                                throw null;
                            }
                        }
                        else {
                            final String attestationToken = this.getAttestationToken();
                            if (!ByteUtils.isNullOrEmpty(attestationToken)) {
                                created.token = attestationToken;
                            }
                        }
                    }
                    // Stored even if the token is still empty, so the next call fails the check
                    // above again and recomputes.
                    reference.set(created);
                }
                // Read back inside the lock, so the result is whichever value is now cached, fresh
                // or previously stored.
                result = (AttestationResult) reference.get();
            }
            // The builder belongs to the task and is shared, so all five field writes happen under
            // its lock.
            synchronized (this.builder) {
                if (result != null) {
                    final MessageBuilder tokenBuilder = this.builder;
                    final String token = result.token;
                    // When the builder has already produced a message, copyOnWrite runs and
                    // isBuilt is cleared before the setter, so only the first of these five
                    // setters makes the copy.
                    if (tokenBuilder.isBuilt) {
                        tokenBuilder.copyOnWrite();
                        tokenBuilder.isBuilt = false;
                    }
                    AttestationProto.setToken((AttestationProto) tokenBuilder.instance, token);
                    final MessageBuilder timestampBuilder = this.builder;
                    final long timestamp = result.timestamp;
                    if (timestampBuilder.isBuilt) {
                        timestampBuilder.copyOnWrite();
                        timestampBuilder.isBuilt = false;
                    }
                    AttestationProto.setTimestamp((AttestationProto) timestampBuilder.instance, timestamp);
                    final MessageBuilder labelBuilder = this.builder;
                    final String label = result.label;
                    if (labelBuilder.isBuilt) {
                        labelBuilder.copyOnWrite();
                        labelBuilder.isBuilt = false;
                    }
                    AttestationProto.setLabel((AttestationProto) labelBuilder.instance, label);
                    final MessageBuilder detailBuilder = this.builder;
                    final String detail = result.detail;
                    if (detailBuilder.isBuilt) {
                        detailBuilder.copyOnWrite();
                        detailBuilder.isBuilt = false;
                    }
                    AttestationProto.setDetail((AttestationProto) detailBuilder.instance, detail);
                    final MessageBuilder extraBuilder = this.builder;
                    final String extra = result.extra;
                    if (extraBuilder.isBuilt) {
                        extraBuilder.copyOnWrite();
                        extraBuilder.isBuilt = false;
                    }
                    AttestationProto.setExtra((AttestationProto) extraBuilder.instance, extra);
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from the reflective call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
