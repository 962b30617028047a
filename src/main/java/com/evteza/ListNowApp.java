/*
 * Forces crash-report collection on through the crash reporting core's CollectionSettings each
 * time the application starts. Then, while the fresh39 flag reads true (its default when absent),
 * it runs a one-time setup. That setup posts an install notice through UtilsKt.notifyAdmin and
 * stores a random six-character uid in the app-named SharedPreferences. It also clears fresh39 so
 * later starts skip it, and subscribes the messaging instance to the topic named by
 * R.string.groceriesKey.
 */
package com.evteza;

import android.content.SharedPreferences;

import hilt.GeneratedApplication;
import hilt.SuccessCallback;
import hilt.TopicSubscribeFailureListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.Essentials;

import crashcore.CollectionSettings;
import crashcore.CrashReportingCore;

import crashlytics.CrashlyticsComponent;

import firebase.CoreApp;

import app.ui.UtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import tasks.TaskSource;

import topics.TopicSubscription;

public class ListNowApp extends GeneratedApplication {
    @Override // application.BaseApplication, android.app.Application
    public void onCreate() {
        List letters;
        super.onCreate();
        CoreApp coreApp = CoreApp.getDefault();
        coreApp.checkAlive();
        CrashlyticsComponent firebaseCrashlytics = coreApp.components.get(CrashlyticsComponent.class);
        // Fails with a NullPointerException carrying this message when the crash component isn't
        // registered with the default app.
        Objects.requireNonNull(firebaseCrashlytics, "FirebaseCrashlytics component is not present.");
        CrashReportingCore core = firebaseCrashlytics.core;
        Boolean enabled = Boolean.TRUE;
        CollectionSettings settings = core.collectionSettings;
        // All reads and writes of the settings fields happen under the settings lock, and taskLock
        // is taken inside it, so the lock order is settings then taskLock.
        synchronized (settings) {
            // enabled is always TRUE here, so the manifest value is never read and collection
            // is forced on.
            if (enabled != null) {
                settings.setInManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                CoreApp settingsApp = settings.app;
                settingsApp.checkAlive();
                collectionEnabled = settings.readManifestValue(settingsApp.context);
            }
            // The same TRUE goes into memory here and into preferences below under
            // firebase_crashlytics_collection_enabled.
            settings.collectionEnabled = collectionEnabled;
            SharedPreferences.Editor editor = settings.preferences.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit() writes synchronously, so the stored flag is in place before the task state
            // below is updated.
            editor.commit();
            synchronized (settings.taskLock) {
                // Keeps enabledTask in step with the setting. If collection is on, the pending
                // task is completed once; if it is off and the old task had already completed, a
                // fresh unresolved TaskSource is swapped in.
                if (settings.isAutomaticCollectionEnabled()) {
                    if (!settings.taskResolved) {
                        settings.enabledTask.complete(null);
                        settings.taskResolved = true;
                    }
                } else if (settings.taskResolved) {
                    settings.enabledTask = new TaskSource<>();
                    settings.taskResolved = false;
                }
            }
        }
        Essentials essentials = UtilsKt.essentials;
        // Mode 0 is Context.MODE_PRIVATE; the same app-named preferences file is reopened for each
        // read and write in this block.
        if (getSharedPreferences(getString(R.string.app_name), 0).getBoolean("fresh39", true)) {
            UtilsKt.notifyAdmin("51.0", "freeKoreaProd install");
            SharedPreferences.Editor uidEditor = getSharedPreferences(getString(R.string.app_name), 0).edit();
            // Build a 6-character user id from random letters and digits
            CharRange upperCase = new CharRange('A', 'Z');
            CharRange lowerCase = new CharRange('a', 'z');
            // Either branch yields the 52 letters A to Z followed by a to z as one list.
            if ((Object) upperCase instanceof Collection) {
                letters = CollectionsKt.plus((Collection) (Object) upperCase, lowerCase);
            } else {
                ArrayList arrayList = new ArrayList();
                CollectionsKt.addAll(arrayList, upperCase);
                CollectionsKt.addAll(arrayList, lowerCase);
                letters = arrayList;
            }
            // Adding 0 to 9 gives a 62-character alphabet. Each pick takes an independent random
            // index in 0..61, so characters can repeat; e.g. indices 0, 26 and 52 give A, a and 0.
            List alphabet = CollectionsKt.plus(letters, new CharRange('0', '9'));
            // The range 1..6 only sets how many picks are made; its values are discarded.
            IntProgression picks = new IntRange(1, 6);
            ArrayList uidChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(picks, 10));
            Iterator it = picks.iterator();
            while (((IntIterator) it).hasNext()) {
                ((IntProgressionIterator) it).nextInt();
                Random.Default random = Random.Default;
                if (alphabet.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                int index = random.nextInt(alphabet.size());
                uidChars.add(Character.valueOf(((Character) alphabet.get(index)).charValue()));
            }
            StringBuilder uidBuilder = new StringBuilder();
            uidBuilder.append("");
            int count = 0;
            // Every element is a Character, so each pick is appended through the Character branch
            // in pick order.
            for (Object obj : uidChars) {
                count++;
                if (count > 1) {
                    uidBuilder.append("");
                }
                if (obj == null ? true : obj instanceof CharSequence) {
                    uidBuilder.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    uidBuilder.append(((Character) obj).charValue());
                } else {
                    uidBuilder.append(String.valueOf(obj));
                }
            }
            uidBuilder.append("");
            String uid = uidBuilder.toString();
            // apply() writes asynchronously, and the uid is queued before the flag is cleared.
            uidEditor.putString("uid", uid).apply();
            // Once fresh39 is false this block is skipped, so the uid is generated only once while
            // these preferences persist.
            getSharedPreferences(getString(R.string.app_name), 0).edit().putBoolean("fresh39", false).apply();
            String topic = getResources().getString(R.string.groceriesKey);
            a_2 messagingRef = FirebaseMessaging.m;
            FirebaseMessaging firebaseMessagingInstance;
            synchronized (FirebaseMessaging.class) {
                firebaseMessagingInstance = FirebaseMessaging.getInstance(CoreApp.getDefault());
            }
            // Chains on the instance's task i. On its success a TopicSubscription for the topic
            // runs; failures go to TopicSubscribeFailureListener, and completion goes to a
            // SuccessCallback for the same topic. Nothing here waits for the result.
            firebaseMessagingInstance.i.onSuccessTask(new TopicSubscription(topic)).addResultListener(TopicSubscribeFailureListener.INSTANCE).addCompletionListener(new SuccessCallback(topic));
        }
    }
}
