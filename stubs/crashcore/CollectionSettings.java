// Stand-in for Crashlytics' DataCollectionArbiter: the collection flag from prefs or manifest, and its task.
package crashcore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import firebase.CoreApp;

import tasks.TaskSource;

public class CollectionSettings {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final CoreApp app;
    public final SharedPreferences preferences;
    public final Object taskLock = new Object();
    public TaskSource<Void> enabledTask = new TaskSource<>();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean collectionEnabled;

    public CollectionSettings(CoreApp app) {
        this.app = app;
        this.preferences = app.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            collectionEnabled = preferences.getBoolean(KEY, true);
        } else {
            collectionEnabled = readManifestValue(app.context);
            setInManifest = collectionEnabled != null;
        }
        synchronized (taskLock) {
            if (isAutomaticCollectionEnabled()) {
                enabledTask.complete(null);
                taskResolved = true;
            }
        }
    }

    public Boolean readManifestValue(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    /**
     * With no value in prefs or manifest this stub returns true, unlike Crashlytics, which falls
     * back to the Firebase app's data collection default.
     */
    public synchronized boolean isAutomaticCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
