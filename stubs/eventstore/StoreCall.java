// Stand-in for a Datatransport event-store call run under the store's guard.
package eventstore;

public interface StoreCall {
    Object call();
}
