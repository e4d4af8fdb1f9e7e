// Stand-in for the ad SDK's request exception carrying an SDK error type.
package ads;

public class RequestException extends Exception {
    public final int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
