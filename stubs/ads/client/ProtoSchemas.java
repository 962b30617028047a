// Stand-in for protobuf-lite's Protobuf: the schema for each message class.
package ads.client;

public class ProtoSchemas {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();

    public ProtoSchema schemaFor(Class<?> type) {
        return new ProtoSchema();
    }
}
