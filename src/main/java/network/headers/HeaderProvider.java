package network.headers;

import app.heartbeat.e_2;

import ca.b_2;

import e8.f_2;

import ka.h_2;

/**
 * Holds the user-agent and heartbeat providers; the app argument is accepted but not stored.
 */
public class HeaderProvider implements HeaderSource {
    // Header keys are created here; the created keys are not kept.
    static {
        // Every key below uses the same string marshaller from xb.a_2.
        xb.a_2.d_2<String> marshaller = xb.a_2.a;
        xb.a_2.e_2.a("x-firebase-client-log-type", marshaller);
        xb.a_2.e_2.a("x-firebase-client", marshaller);
        xb.a_2.e_2.a("x-firebase-gmpid", marshaller);
    }

    public final b_2<h_2> userAgentProvider;
    public final b_2<e_2> heartbeatProvider;
    public HeaderProvider(b_2<h_2> userAgentProvider,
                          b_2<e_2> heartbeatProvider,
                          f_2 firebaseApp) {
        this.userAgentProvider = userAgentProvider;
        this.heartbeatProvider = heartbeatProvider;
    }

}
