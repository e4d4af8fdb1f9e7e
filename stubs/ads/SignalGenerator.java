// Stand-in for the ad SDK's view signal generator.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface SignalGenerator {
    String getViewSignals(Context context, View view, Activity activity);
}
