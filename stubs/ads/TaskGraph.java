// Stand-in for the ad SDK's task graph.
package ads;

import java.util.concurrent.Executor;

public class TaskGraph {
    public final Executor executor;

    public TaskGraph(Executor executor) {
        this.executor = executor;
    }

    public androidx.appcompat.widget.m_2 begin(TaskType type) {
        return new androidx.appcompat.widget.m_2(this, type);
    }
}
