// Stand-in for Datatransport's work initializer: reschedules each context of the store.
package scheduling;

import eventstore.EventStore;
import transport.DeliveryContext;

public class ContextRescheduler {
    public final EventStore store;
    public final Scheduler scheduler;

    public ContextRescheduler(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(DeliveryContext context, int attempt);
    }
}
