/*
 * Token update listener that TaskProviderCallback registers on a client; it keeps only the
 * executor it is given.
 */
package app.tasks;

import primary.TokenUpdateListener;

import tokens.TokenProvider;

import java.util.concurrent.ExecutorService;

public final class ExecutorCallback implements TokenUpdateListener {

    public final ExecutorService executor;

    public ExecutorCallback(ExecutorService executorService, TokenProvider.ChangeListener callback, int mode) {
        this.executor = executorService;
    }
}
