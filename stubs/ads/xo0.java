// Stand-in for the ad SDK's future helpers (xo0).
package ads;

import java.util.concurrent.Executor;

public final class xo0 {
    // Applies the step to the input's value on the executor.
    public static dp0 B0(dp0 input, k80 step, Executor executor) {
        dp0 output = new dp0();
        input.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                output.completeExceptionally(error);
            } else {
                output.complete(step.a(value));
            }
        }));
        return output;
    }
}
