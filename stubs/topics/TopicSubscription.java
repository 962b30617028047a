// Stand-in for Firebase Messaging's subscribe continuation: adds the topic to the instance's subscriptions.
package topics;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.BasicTask;
import tasks.SuccessMapper;
import tasks.TaskBase;

public class TopicSubscription implements SuccessMapper<Object, Void> {
    public final String topic;

    public TopicSubscription(String topic) {
        this.topic = topic;
    }

    @Override
    public TaskBase<Void> map(Object subscriber) {
        FirebaseMessaging messaging = (FirebaseMessaging) subscriber;
        synchronized (messaging.subscribedTopics) {
            if (!messaging.subscribedTopics.contains(topic)) {
                messaging.subscribedTopics.add(topic);
            }
        }
        // Returns an already-finished task; no request reaches the messaging server here.
        BasicTask<Void> done = new BasicTask<>();
        done.setResult(null);
        return done;
    }
}
