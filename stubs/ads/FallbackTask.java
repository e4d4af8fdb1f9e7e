// Stand-in for the ad SDK's fallback step.
package ads;

public class FallbackTask {
    public final ErrorHandler handler;

    public FallbackTask(ErrorHandler handler) {
        this.handler = handler;
    }

    public Object apply(Throwable error) {
        return handler.handle(error);
    }
}
