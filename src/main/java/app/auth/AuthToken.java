/*
 * Immutable AutoValue token carrying a TokenStatus, the token string and an expiry time in
 * milliseconds, built through the nested Builder.
 */
package app.auth;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthToken {

    public static enum TokenStatus {
        OK,
        BAD_CONFIG,
        AUTH_ERROR,
        ;
    }

    public abstract TokenStatus getStatus();

    public abstract String getToken();

    public abstract long getExpiryMillis();

    /**
     * Expiry is preset to 0, so callers need only set status and token before build(); leaving
     * status or token unset makes build() fail.
     */
    public static Builder builder() {
        return new AutoValue_AuthToken.Builder().setExpiryMillis(0);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setStatus(TokenStatus status);

        public abstract Builder setToken(String token);

        public abstract Builder setExpiryMillis(long expiryMillis);

        public abstract AuthToken build();
    }
}
