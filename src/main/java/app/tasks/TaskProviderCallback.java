/*
 * Runs when a deferred token client becomes available and registers an ExecutorCallback on it,
 * carrying the executor and change listener given at construction; the mode picks the client type.
 */
package app.tasks;

import primary.PrimaryTokenClient;

import secondary.SecondaryTokenClient;

import tokens.TokenProvider;

import util.tasks.Task;
import util.tasks.TaskSource;

import java.util.concurrent.ExecutorService;

public final class TaskProviderCallback implements TaskSource.TaskListener {

    public final int mode;

    public final ExecutorService executor;

    public final TokenProvider.ChangeListener callback;

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            // Mode 0 casts the task result to PrimaryTokenClient and every other mode casts to
            // SecondaryTokenClient, so a mismatched mode throws ClassCastException.
            case 0:
                ((PrimaryTokenClient) task.get()).addTokenListener(new ExecutorCallback(executor, callback, 0));
                return;

            default:
                ((SecondaryTokenClient) task.get()).addTokenListener(new ExecutorCallback(executor, callback, 1));
                return;
        }
    }

    public TaskProviderCallback(ExecutorService executorService, TokenProvider.ChangeListener callback, int mode) {
        this.mode = mode;
        this.executor = executorService;
        this.callback = callback;
    }
}
