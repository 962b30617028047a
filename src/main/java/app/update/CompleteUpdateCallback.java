package app.update;

import android.os.Bundle;

import core.UpdateException;

import tasks.TaskCompletion;

public final class CompleteUpdateCallback extends UpdateCallback {
  public CompleteUpdateCallback(UpdateService manager1, TaskCompletion taskSource) {
    super(manager1, new MiscHelper("OnCompleteUpdateCallback"), taskSource);
  }

  @Override
  public final void onCompleteUpdate(Bundle bundle2) {
    this.manager.connection.release(this.listener);
    this.helper.logInfo("onCompleteUpdate");

    int errorCode = bundle2.getInt("error.code", -2);
    if (errorCode != 0) {
      this.listener.setException(new UpdateException(bundle2.getInt("error.code", -2), 1));
    } else {
      this.listener.setResult(null);
    }
  }
}
