// Stand-in for a Datatransport event-store action run under the store's guard.
package eventstore;

public interface StoreAction {
    Object perform();
}
