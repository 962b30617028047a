/*
 * Shared failure callback for adding an item to the list: it rejects a null exception and logs one
 * fixed error message, ignoring the exception's details.
 */
package app.ui;

import checks.NullChecks;

import tasks.FailureListener;

public final class FirebaseListFailureListener implements FailureListener {
    public static final FirebaseListFailureListener instance = new FirebaseListFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        NullChecks.checkParameter(exc, "it");
        UtilsKt.logError("setInFbDbList item add failed");
    }
}
