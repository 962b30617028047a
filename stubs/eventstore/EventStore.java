// Stand-in for Datatransport's event store: the contexts with pending events, its row function and metadata.
package eventstore;

import transport.DeliveryContext;
import transport.Encoding;

public interface EventStore {
    Encoding DEFAULT_ENCODING = new Encoding("proto");

    Iterable<DeliveryContext> loadActiveContexts();

    interface Function {
        Object execute(Object obj);
    }

    class Metadata {
        public final String key;
        public final String value;
        public final Object extra;

        public Metadata(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
