// Stand-in for firebase-components EventHandler as called with an event.
package events;

public interface EventListener<T> {
    void onEvent(Event<T> event);
}
