/*
 * Registers three gRPC metadata header names for Firebase client details when the class is loaded,
 * and keeps lazy providers for the user agent publisher and the heartbeat controller so neither
 * object is built until a caller asks for it.
 */
package network.headers;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import io.grpc.Metadata;

public class HeaderProvider implements HeaderSource {
    // Header keys are created here; the created keys are not kept.
    static {
        // Every key below uses the same string marshaller from Metadata.
        Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
        // Metadata.Key.of checks each name during class initialisation, so a malformed header name
        // would make loading HeaderProvider itself fail.
        Metadata.Key.of("x-firebase-client-log-type", marshaller);
        Metadata.Key.of("x-firebase-client", marshaller);
        Metadata.Key.of("x-firebase-gmpid", marshaller);
    }

    /**
     * The constructor stores only the provider; the publisher is created when get is called on it.
     */
    public final Provider<UserAgentPublisher> userAgentProvider;
    public final Provider<HeartBeatController> heartbeatProvider;
    public HeaderProvider(Provider<UserAgentPublisher> userAgentProvider,
                          Provider<HeartBeatController> heartbeatProvider,
                          FirebaseApp firebaseApp) {
        this.userAgentProvider = userAgentProvider;
        this.heartbeatProvider = heartbeatProvider;
    }

}
