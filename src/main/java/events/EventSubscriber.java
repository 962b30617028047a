/*
 * Registers handlers for each event class, either called directly or run through a given executor.
 */
package events;

import java.util.concurrent.Executor;

public interface EventSubscriber {
   <T> void subscribe(Class<T> event, EventHandler<? super T> action);

   <T> void subscribeOn(Class<T> event, Executor executor, EventHandler<? super T> action);
}
