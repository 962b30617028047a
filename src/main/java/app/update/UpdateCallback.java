/*
 * Base binder callback for update service replies. It keeps the service, a logging helper and the
 * task completion. Each reply releases the connection for this task's listener and logs.
 * Subclasses such as CompleteUpdateCallback add the settling of the task.
 */
package app.update;

import android.os.Bundle;

import internal.UpdateCallbackStub;

import tasks.TaskCompletion;

public class UpdateCallback extends UpdateCallbackStub {
  public final UpdateService manager;
  public final MiscHelper helper;
  public final TaskCompletion listener;

  public UpdateCallback(UpdateService manager, MiscHelper helper, TaskCompletion listener) {
    super();
    this.manager = manager;
    this.helper = helper;
    this.listener = listener;
  }

  @Override
  public void onRequestInfo(Bundle bundle) {
    this.manager.connection.release(this.listener);
    this.helper.logInfo("onRequestInfo");
  }

  @Override
  public void onCompleteUpdate(Bundle bundle) {
    this.manager.connection.release(this.listener);
    this.helper.logInfo("onCompleteUpdate");
  }
}
