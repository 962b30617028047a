// Stand-in for FirebaseMessaging: records topic subscriptions in subscribedTopics.
package com.google.firebase.messaging;

import firebase.CoreApp;

import java.util.ArrayList;
import java.util.List;

import tasks.BasicTask;
import tasks.TaskBase;

import topics.TopicSubscription;

public class FirebaseMessaging {
    public static a_2 m;
    private static FirebaseMessaging instance;

    public final CoreApp app;
    // The topics subscriber task: settled with this instance, which the subscribe continuation reads.
    public final BasicTask<FirebaseMessaging> i = new BasicTask<>();
    public final List<String> subscribedTopics = new ArrayList<>();

    private FirebaseMessaging(CoreApp app) {
        this.app = app;
        i.setResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(CoreApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(CoreApp.getDefault());
    }

}
