// Stand-in for the ad SDK's task step: runs a callable on an executor.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class TaskStep {
    public final TaskGraph graph;
    public final Object type;

    public TaskStep(TaskGraph graph, Object type) {
        this.graph = graph;
        this.type = type;
    }

    public TaskFuture submit(Callable<?> task, Executor executor) {
        return new TaskFuture(CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
