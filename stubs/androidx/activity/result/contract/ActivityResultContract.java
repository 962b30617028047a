// Stand-in for AndroidX ActivityResultContract under its own name; the tree has the class as app.contract.ResultContract.
package androidx.activity.result.contract;

import app.contract.ResultContract;

public abstract class ActivityResultContract<I, O> extends ResultContract<I, O> {
}
