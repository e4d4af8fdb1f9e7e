// Stand-in for the ad SDK's task graph.
package ads;

import java.util.concurrent.Executor;

public class TaskGraph {
    public final Executor executor;

    public TaskGraph(Executor executor) {
        this.executor = executor;
    }

    public TaskStep begin(TaskType type) {
        return new TaskStep(this, type);
    }
}
