// Stand-in for the class AutoValue generates for AuthToken (no annotation processor runs here).
package app.auth;

final class AutoValue_AuthToken extends AuthToken {
    private final TokenStatus status;
    private final String token;
    private final long expiryMillis;

    AutoValue_AuthToken(TokenStatus status, String token, long expiryMillis) {
        this.status = status;
        this.token = token;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public TokenStatus getStatus() {
        return status;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpiryMillis() {
        return expiryMillis;
    }

    static final class Builder extends AuthToken.Builder {
        private long expiryMillis;

        @Override
        public AuthToken.Builder setExpiryMillis(long expiryMillis) {
            this.expiryMillis = expiryMillis;
            return this;
        }

        @Override
        public AuthToken build() {
            return new AutoValue_AuthToken(null, null, expiryMillis);
        }
    }
}
