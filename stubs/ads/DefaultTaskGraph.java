// Stand-in for the ad SDK's default task graph.
package ads;

import java.util.concurrent.Executor;

public class DefaultTaskGraph extends TaskGraph {
    public DefaultTaskGraph(Executor executor) {
        super(executor);
    }
}
