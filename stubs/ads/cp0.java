// Stand-in for the ad SDK's listening executor (cp0): runs each task on the calling thread.
package ads;

import java.util.concurrent.Executor;

public class cp0 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
