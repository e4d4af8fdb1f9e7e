// Stand-in for the ad SDK's task step (m_2): runs a callable on an executor.
package androidx.appcompat.widget;

import ads.TaskFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class m_2 {
    public final Object g;
    public final Object type;

    public m_2(Object graph, Object type) {
        this.g = graph;
        this.type = type;
    }

    public TaskFuture i(Callable<?> task, Executor executor) {
        return new TaskFuture(CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
