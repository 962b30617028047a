// Stand-in for Play Core's IAppUpdateServiceCallback stub: the two callbacks.
package internal;

import android.os.Bundle;

public abstract class UpdateCallbackStub {
    public abstract void onRequestInfo(Bundle bundle);

    public abstract void onCompleteUpdate(Bundle bundle);
}
