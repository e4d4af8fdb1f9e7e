// Stand-in for the ad SDK's task future over a CompletableFuture.
package ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class TaskFuture {
    public final CompletableFuture<Object> future;

    public TaskFuture(CompletableFuture<Object> future) {
        this.future = future;
    }

    public TaskFuture withTimeout(long timeout, TimeUnit unit) {
        return new TaskFuture(future.orTimeout(timeout, unit));
    }

    // Errors of the given type become the fallback's value; others pass on.
    public TaskFuture catching(Class type, FallbackTask fallback) {
        return new TaskFuture(future.exceptionally(t -> {
            Throwable error = t instanceof CompletionException && t.getCause() != null ? t.getCause() : t;
            if (type.isInstance(error)) {
                return fallback.apply(error);
            }
            throw t instanceof CompletionException ? (CompletionException) t : new CompletionException(t);
        }));
    }

    public Future<Object> build() {
        return future;
    }
}
