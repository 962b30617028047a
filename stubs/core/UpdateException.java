// Stand-in for Play Core's InstallException: an error code.
package core;

public class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
