// Stand-in for the Mobile Ads SDK helper that hashes the app's signing certificates.
package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public class CertificateHasher {
    public static String computeHash(Context context, String packageName, List<Certificate> certificates, ExecutorService executor)
            throws PackageManager.NameNotFoundException, ExecutionException, InterruptedException {
        return null;
    }
}
