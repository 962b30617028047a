// Stand-in for the heartbeat controller's storage provider lambda under the renamed name e_2.
package m8;

import android.content.Context;

import app.heartbeat.HeartBeatStorage;
import ca.b_2;

public class e_2 implements b_2<HeartBeatStorage> {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatStorage get() {
        return new HeartBeatStorage(context);
    }
}
