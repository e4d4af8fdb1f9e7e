// Stand-in for the ad SDK's task error handler.
package ads;

public interface ErrorHandler {
    Object handle(Throwable error);
}
