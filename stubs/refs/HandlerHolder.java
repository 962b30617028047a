// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef holding a Handler, under the renamed name refs.HandlerHolder.
package refs;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
}
