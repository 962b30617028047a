/*
 * A shared, stateless failure listener that logs topic subscription errors, with the exception
 * message, through UtilsKt.logError.
 */
package hilt;

import tasks.FailureListener;

import app.ui.UtilsKt;

public final class TopicSubscribeFailureListener implements FailureListener {
    public static final TopicSubscribeFailureListener INSTANCE = new TopicSubscribeFailureListener();

    @Override
    public final void onFailure(Exception it) {
        UtilsKt.logError("error in subscribe topics " + it.getMessage());
    }
}
