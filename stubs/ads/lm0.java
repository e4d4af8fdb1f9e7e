// Stand-in for the ad SDK's view signal generator (lm0).
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface lm0 {
    String d(Context context, View view, Activity activity);
}
