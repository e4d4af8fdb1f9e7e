// Stand-in for the ad SDK's exception carrying an SDK error type.
package ads;

public class ErrorCodeException extends Exception {
    public final int errorCode;
    public final ErrorInfo cause;

    public ErrorCodeException(int errorCode, ErrorInfo cause) {
        this.errorCode = errorCode;
        this.cause = cause;
    }
}
