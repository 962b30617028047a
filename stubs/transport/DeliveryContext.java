// Stand-in for Datatransport's TransportContext: the backend name of a delivery.
package transport;

public class DeliveryContext {
    public final String backendName;

    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}
