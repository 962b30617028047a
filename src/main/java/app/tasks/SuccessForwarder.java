/*
 * Delivers a successful token fetch to a ScheduledTokenListener and picks how to read the result
 * by mode.
 */
package app.tasks;

import async.SuccessListener;

import primaryresult.PrimaryTokenResult;

import secondaryresult.SecondaryTokenResult;

import tokens.ScheduledTokenListener;
import tokens.TokenProvider;

import java.util.Objects;

public final class SuccessForwarder implements SuccessListener {

    public final int mode;

    public final TokenProvider.GetTokenListener callback;

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            // Mode 0 expects a PrimaryTokenResult and passes on its token.
            case 0:
                ((ScheduledTokenListener) callback).onToken(((PrimaryTokenResult) result).getToken());
                return;

            default:
                // Any other mode expects a SecondaryTokenResult, throws NullPointerException on a
                // null result and otherwise reports a null token.
                Objects.requireNonNull((SecondaryTokenResult) result);
                ((ScheduledTokenListener) callback).onToken(null);
                return;
        }
    }

    public SuccessForwarder(TokenProvider.GetTokenListener callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
