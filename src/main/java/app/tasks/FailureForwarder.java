/*
 * Turns a failed token fetch into a message delivered on the listener's own executor. The
 * exception's message is wrapped in a TaskRunnable for the listener's fetch callback and queued
 * there, not run on the failing thread. PrimaryClientBridge and SecondaryClientBridge attach it
 * with modes 0 and 1.
 */
package app.tasks;

import app.splash.TaskRunnable;
import app.websocket.TokenFetcher;

import async.FailureListener;

import tokens.ScheduledTokenListener;
import tokens.TokenProvider;

import java.util.concurrent.ScheduledExecutorService;

public final class FailureForwarder implements FailureListener {

    public final int mode;

    public final TokenProvider.GetTokenListener callback;

    // Hands the error message to the fetch callback on the listener's executor
    @Override
    public final void onFailure(Exception exception) {
        // Both branches do the same work, so mode 1 and any other value behave like 0.
        switch (this.mode) {
            case 0: {
                String message = exception.getMessage();
                // The callback must be a ScheduledTokenListener, or this cast throws
                // ClassCastException.
                ScheduledTokenListener listener = (ScheduledTokenListener) callback;
                ScheduledExecutorService executor = listener.executor;
                TokenFetcher.Callback target = listener.callback;
                executor.execute(new TaskRunnable(target, message));
                return;
            }

            default: {
                String message = exception.getMessage();
                ScheduledTokenListener listener = (ScheduledTokenListener) callback;
                ScheduledExecutorService executor = listener.executor;
                TokenFetcher.Callback target = listener.callback;
                executor.execute(new TaskRunnable(target, message));
                return;
            }
        }
    }

    public FailureForwarder(TokenProvider.GetTokenListener callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
