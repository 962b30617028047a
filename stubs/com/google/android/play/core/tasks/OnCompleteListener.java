// Stand-in for Play Core's OnCompleteListener: receives a completed task.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
