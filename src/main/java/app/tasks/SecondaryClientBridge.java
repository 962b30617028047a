/*
 * Adapts a deferred secondary token client to TokenProvider, mirroring PrimaryClientBridge with
 * mode 1. Construction registers a CallbackDispatcher on the deferred provider. getToken reads the
 * client from clientRef, and addChangeListener defers listener setup until the client task
 * completes.
 */
package app.tasks;

import app.splash.CallbackDispatcher;

import components.DeferredProvider;

import secondary.SecondaryTokenClient;

import tokens.ScheduledTokenListener;
import tokens.TokenProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import util.tasks.TaskSource;

public class SecondaryClientBridge implements TokenProvider {
    
    public final TaskSource<SecondaryTokenClient> clientProvider;
    public final AtomicReference<SecondaryTokenClient> clientRef;

    public SecondaryClientBridge(TaskSource<SecondaryTokenClient> clientProvider) {
        this.clientProvider = clientProvider;
        this.clientRef = new AtomicReference<>();

        CallbackDispatcher callback = new CallbackDispatcher(this);
        ((DeferredProvider) clientProvider).whenAvailable(callback);
    }

    @Override
    public void getToken(boolean forceRefresh, final TokenProvider.GetTokenListener observer) {
        SecondaryTokenClient client = clientRef.get();
        // While clientRef is still empty, the else branch answers null at once; the observer must
        // be a ScheduledTokenListener for that cast.
        if (client != null) {
            // Mode 1 makes SuccessForwarder report a null token even on success, while failures
            // still forward the exception message.
            client
                .getToken(forceRefresh)
                .addSuccessListener(new SuccessForwarder(observer, 1))
                .addFailureListener(new FailureForwarder(observer, 1));
        } else {
            ((ScheduledTokenListener) observer).onToken(null);
        }
    }

    @Override
    public void addChangeListener(ExecutorService executor, TokenProvider.ChangeListener callback) {
        TaskProviderCallback callbackAdapter = new TaskProviderCallback(executor, callback, 1);
        ((DeferredProvider) clientProvider).whenAvailable(callbackAdapter);
    }
}
