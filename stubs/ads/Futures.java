// Stand-in for the ad SDK's future helpers.
package ads;

import java.util.concurrent.Executor;

public final class Futures {
    // Applies the step to the input's value on the executor.
    public static ListenableFuture transform(ListenableFuture input, NativeJsonStep step, Executor executor) {
        ListenableFuture output = new ListenableFuture();
        input.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                output.completeExceptionally(error);
            } else {
                output.complete(step.apply(value));
            }
        }));
        return output;
    }
}
