package network.headers;

public class ClientHeaders {
    // Header keys are created here; the created keys are not kept.
    static {
        // Both keys share the string marshaller from xb.a_2.
        xb.a_2.d_2<String> marshaller = xb.a_2.a;
        xb.a_2.e_2.a("x-goog-api-client", marshaller);
        xb.a_2.e_2.a("google-cloud-resource-prefix", marshaller);
    }

    /**
     * Compile-time constant, so callers inline the value 0.
     */
    public static final int version = 0;
}
