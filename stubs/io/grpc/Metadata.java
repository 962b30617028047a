// Stand-in for gRPC's Metadata: the string marshaller ASCII_STRING_MARSHALLER, keys made by Key.of.
package io.grpc;

public class Metadata {
    public static final AsciiMarshaller<String> ASCII_STRING_MARSHALLER = new AsciiMarshaller<>();

    /** Stand-in for Metadata.AsciiMarshaller. */
    public static class AsciiMarshaller<T> {
    }

    /** Stand-in for Metadata.Key: a named key. */
    public static class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        public static <T> Key<T> of(String name, AsciiMarshaller<T> marshaller) {
            return new Key<>(name);
        }
    }
}
