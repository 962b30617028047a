// Stand-in for OkHttp's TrustRootIndex as bundled: the trusted issuer of a certificate.
package tls;

import java.security.cert.X509Certificate;

public interface TrustIndex {
    X509Certificate findIssuer(X509Certificate certificate);
}
