// Stand-in for the ad SDK's show action.
package ads;

import android.content.Context;

public interface ShowAction {
    void show(boolean inApp, Context context) throws ShowException;
}
