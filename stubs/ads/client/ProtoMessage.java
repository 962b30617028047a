// Stand-in for protobuf-lite's GeneratedMessageLite: default instances, builders and parsing.
package ads.client;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B> {
    public static final ConcurrentHashMap<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public static void checkInitialized(ProtoMessage<?, ?> message) {
    }

    /**
     * Always returns null in this stub, unlike protobuf-lite, which parses the bytes into a
     * message.
     */
    public static <T extends ProtoMessage<?, ?>> T parseFrom(T defaultInstance, ByteBlock data, ProtoExtensions extensions) {
        return null;
    }

    public abstract Object invokeMethod(int method, Object arg, Object arg2);

    public Object createBuilder() {
        return invokeMethod(5, null, null);
    }

    public byte[] toBytes() {
        return new byte[0];
    }
}
