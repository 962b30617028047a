// Stand-in for AndroidX Room's RoomTrackingLiveData: runs a query while observed and again after each write
// to its tables, posting each result.
package app.splash;

import androidx.lifecycle.LiveData;

import storage.BaseDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

public class TrackingLiveData<T> extends LiveData<T> {
    public final BaseDatabase database;
    public final Callable<T> computeFunction;
    public final InvalidationTracker.Observer observer;
    public boolean registered;

    public TrackingLiveData(BaseDatabase database, String[] tables, Callable<T> computeFunction) {
        this.database = database;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> tables) {
                if (hasActiveObservers()) {
                    refresh();
                }
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (!registered) {
            registered = true;
            database.getInvalidationTracker().addObserver(observer);
        }
        refresh();
    }

    public void refresh() {
        T value;
        try {
            // Runs on the calling thread, the main thread when reached from onActive; Room's
            // version computes on the database's query executor.
            value = computeFunction.call();
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
        postValue(value);
    }
}
