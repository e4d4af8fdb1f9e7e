// Stand-in for the ad SDK's ad error.
package ads;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public ErrorInfo cause;
    public ResponseDetails responseInfo;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, ResponseDetails responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
