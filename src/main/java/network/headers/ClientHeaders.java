package network.headers;

import io.grpc.Metadata;

public class ClientHeaders {
    // Header keys are created here; the created keys are not kept.
    static {
        // Both keys share the string marshaller from Metadata.
        Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
        Metadata.Key.of("x-goog-api-client", marshaller);
        Metadata.Key.of("google-cloud-resource-prefix", marshaller);
    }

    /**
     * Compile-time constant, so callers inline the value 0.
     */
    public static final int version = 0;
}
