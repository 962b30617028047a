// Stand-in for the Mobile Ads SDK signal-task scheduler: the executor and the pending attestation proto.
package ads.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class TaskScheduler {
    public ExecutorService executor;
    public Future<?> protoFuture;
    public AttestationProto proto;
    public boolean tokenFallbackAllowed;
}
