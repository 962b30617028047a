/*
 * Makes one update service call per execute(), and the constructor used sets the kind. Kind 1
 * sends completeUpdate and the default kind sends requestUpdateInfo, each with a callback that
 * settles taskSource. The two constructors differ only in argument order. A RemoteException fails
 * taskSource with a wrapped RuntimeException.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteTask;
import internal.UpdateServiceInterface;

import tasks.TaskCompletion;

import util.VersionInfo;

public final class UpdateTask extends RemoteTask {
  public final int kind;
  public final UpdateService manager;
  public final String packageName;
  public final TaskCompletion taskSource;

  public UpdateTask(UpdateService manager, TaskCompletion source, String packageName, TaskCompletion taskSource) {
    super(source);
    this.kind = 0;
    this.manager = manager;
    this.packageName = packageName;
    this.taskSource = taskSource;
  }

  public UpdateTask(UpdateService manager, TaskCompletion source, TaskCompletion taskSource, String packageName) {
    super(source);
    this.kind = 1;
    this.manager = manager;
    this.taskSource = taskSource;
    this.packageName = packageName;
  }

  @Override
  public final void execute() {
    try {
      switch (this.kind) {
        case 1:
          UpdateService manager = this.manager;
          // The service is read from the connection when execute runs, so it must already be bound
          // by then.
          UpdateServiceInterface service = (UpdateServiceInterface) manager.connection.service;
          Bundle bundle = new Bundle();
          bundle.putAll(VersionInfo.forModule("app_update"));
          bundle.putInt("playcore.version.code", 11003);
          // Uses the manager's own package name, not the packageName field. The bundle carries the
          // module version info plus the version code 11003.
          service.completeUpdate(manager.packageName, bundle, new CompleteUpdateCallback(manager, taskSource));
          break;
        default:
          manager = this.manager;
          ((UpdateServiceInterface) manager.connection.service).requestUpdateInfo(manager.packageName, UpdateService.requestBundle(manager, this.packageName), new UpdateInfoCallback(manager, taskSource, packageName));
          break;
        }
    } catch (RemoteException e) {
      // The log names the failed call and the requested package, for example completeUpdate(%s)
      // for kind 1.
      UpdateService.LOG.logErrorWithCause(e, this.kind == 1 ? "completeUpdate(%s)" : "requestUpdateInfo(%s)", packageName);
      taskSource.setException(new RuntimeException(e));
    }
  }
}
