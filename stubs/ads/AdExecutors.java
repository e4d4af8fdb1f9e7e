// Stand-in for the ad SDK's executors.
package ads;

import java.util.concurrent.Executor;

public final class AdExecutors {
    // Runs each task on the calling thread.
    public static final Executor DEFAULT = Runnable::run;
}
