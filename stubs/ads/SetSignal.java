// Stand-in for the ad SDK's set signal.
package ads;

import android.content.Context;
import java.util.Set;

public class SetSignal {
    public SetSignal(TaskExecutor executor, Context context, Set set) {}
}
