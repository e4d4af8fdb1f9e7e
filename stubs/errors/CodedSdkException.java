// Stand-in for the ad SDK's exception with a public error code.
package errors;

public class CodedSdkException extends Exception {
    public final int errorCode;

    public CodedSdkException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
