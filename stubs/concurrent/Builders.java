// Stand-in for kotlinx.coroutines launch (BuildersKt.launch$default) under the renamed name concurrent.Builders; hands on to it.
package concurrent;

import ads.client.bx1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Builders {
    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return bx1.o(scope, context, start, block, mask, marker);
    }
}
