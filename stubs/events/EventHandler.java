// Stand-in for firebase-components EventHandler (plain shell).
package events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
