/*
 * Adapts a deferred primary token client to TokenProvider. Construction registers a
 * CallbackDispatcher on the deferred provider. getToken reads the client from clientRef and wires
 * SuccessForwarder and FailureForwarder in mode 0. addChangeListener waits for the client task
 * before it attaches a change listener through TaskProviderCallback.
 */
package app.tasks;

import app.splash.CallbackDispatcher;

import components.DeferredProvider;

import primary.PrimaryTokenClient;

import tokens.ScheduledTokenListener;
import tokens.TokenProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import util.tasks.TaskSource;

public class PrimaryClientBridge implements TokenProvider {
    public final TaskSource<PrimaryTokenClient> clientProvider;
    public final AtomicReference<PrimaryTokenClient> clientRef;

    public PrimaryClientBridge(TaskSource<PrimaryTokenClient> clientProvider) {
        this.clientProvider = clientProvider;
        this.clientRef = new AtomicReference<>();

        CallbackDispatcher callback = new CallbackDispatcher(this);
        ((DeferredProvider) clientProvider).whenAvailable(callback);
    }

    @Override
    public void getToken(boolean forceRefresh, final TokenProvider.GetTokenListener observer) {
        PrimaryTokenClient client = clientRef.get();
        // While clientRef is empty, the observer is answered at once with a null token instead of
        // waiting; that path needs the observer to be a ScheduledTokenListener.
        if (client != null) {
            client
                .getToken(forceRefresh)
                .addSuccessListener(new SuccessForwarder(observer, 0))
                .addFailureListener(new FailureForwarder(observer, 0));
        } else {
            ((ScheduledTokenListener) observer).onToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executor, TokenProvider.ChangeListener callback) {
        // Each call registers a new adapter, so adding the same listener twice attaches it twice.
        TaskProviderCallback callbackAdapter = new TaskProviderCallback(executor, callback, 0);
        ((DeferredProvider) clientProvider).whenAvailable(callbackAdapter);
    }
}
