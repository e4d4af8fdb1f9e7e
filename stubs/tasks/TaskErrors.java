// Stand-in for the ad SDK's task error handlers.
package tasks;

public final class TaskErrors {
    // Gives no value in place of a failed step.
    public static final ads.ErrorHandler fallback = error -> null;
}
