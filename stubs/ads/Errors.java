// Stand-in for the ad SDK's error factory.
package ads;

// Builds errors the way AdHelpers does.
public final class Errors {
    public static ErrorInfo create(int errorType, String message, ErrorInfo cause) {
        return AdHelpers.createError(errorType, message, cause);
    }

    public static ErrorInfo fromException(Throwable error) {
        return AdHelpers.toAdError(error);
    }
}
