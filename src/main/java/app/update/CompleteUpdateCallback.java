/*
 * Settles the completeUpdate task from the service's reply bundle, after releasing the connection
 * for this task's listener and logging.
 */
package app.update;

import android.os.Bundle;

import core.UpdateException;

import tasks.TaskCompletion;

public final class CompleteUpdateCallback extends UpdateCallback {
  public CompleteUpdateCallback(UpdateService manager, TaskCompletion taskSource) {
    super(manager, new MiscHelper("OnCompleteUpdateCallback"), taskSource);
  }

  @Override
  public final void onCompleteUpdate(Bundle bundle) {
    this.manager.connection.release(this.listener);
    this.helper.logInfo("onCompleteUpdate");

    // A missing error.code reads as -2, so an absent code fails the task; only 0 sets a null
    // result.
    int errorCode = bundle.getInt("error.code", -2);
    if (errorCode != 0) {
      this.listener.setException(new UpdateException(bundle.getInt("error.code", -2), 1));
    } else {
      this.listener.setResult(null);
    }
  }
}
