/*
 * Immutable AutoValue result of an authentication attempt, pairing an AuthToken with a
 * ResultStatus, a message, details text and an error code.
 */
package app.auth;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthResponse {

    public static enum ResultStatus {
        OK,
        BAD_CONFIG,
        ;
    }

    public abstract AuthToken getAuthToken();

    public abstract String getMessage();

    public abstract String getDetails();

    public abstract ResultStatus getStatus();

    public abstract String getErrorCode();

}
