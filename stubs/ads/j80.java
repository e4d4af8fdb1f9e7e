// Stand-in for the ad SDK's native ads processor (j80).
package ads;

import java.util.concurrent.Executor;

public class j80 {
    public final Executor b;

    public j80(Executor executor) {
        this.b = executor;
    }
}
