// Stand-in for the heartbeat controller's storage provider lambda.
package app.heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public class HeartBeatStorageProvider implements Provider<HeartBeatStorage> {
    public final Context context;

    public HeartBeatStorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatStorage get() {
        return new HeartBeatStorage(context);
    }
}
