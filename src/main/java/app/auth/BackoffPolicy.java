/*
 * Tracks consecutive HTTP failures and computes the earliest time the next request may be sent.
 * Callers report each response through onResponseCode, which resets or bumps failureCount and sets
 * retryAtMillis, and then ask canRetry before the next attempt.
 */
package app.auth;

import clock.Clock;

import java.util.concurrent.TimeUnit;

public class BackoffPolicy {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Clock clock = Clock.getInstance();

    public int failureCount;

    public long retryAtMillis;

    public synchronized void onResponseCode(int responseCode) {
        // 2xx, 401 and 404 count as success and clear the failure count; retryAtMillis is left as
        // it is, since canRetry ignores it while the count is zero.
        boolean success = (responseCode >= 200 && responseCode < 300)
                || responseCode == 401 || responseCode == 404;
        if (success) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }

        failureCount++;
        long backoffMillis;
        synchronized (this) {
            // Only 429 and 5xx are treated as transient; every other failure code, such as 400 or
            // 403, waits a full day.
            boolean rateLimited = responseCode == 429
                    || (responseCode >= 500 && responseCode < 600);
            if (!rateLimited) {
                backoffMillis = ONE_DAY_MILLIS;
            } else {
                // Exponential backoff with up to one second of random jitter, capped
                backoffMillis = (long) Math.min(
                        Math.pow(2, failureCount) + (long) (Math.random() * 1000.0),
                        THIRTY_MINUTES_MILLIS);
            }
        }
        // The wait is in milliseconds: on a third transient failure 2^3 gives 8 ms plus 0–999 ms
        // jitter, and the 30-minute cap (1,800,000 ms) is first reached at the 21st failure, where
        // 2^21 is 2,097,152.
        retryAtMillis = clock.currentTimeMillis() + backoffMillis;
    }

    public synchronized boolean canRetry() {
        // True before any failure, and afterwards only once the clock has passed retryAtMillis; a
        // time exactly equal to it still returns false.
        return failureCount == 0 || clock.currentTimeMillis() > retryAtMillis;
    }
}
