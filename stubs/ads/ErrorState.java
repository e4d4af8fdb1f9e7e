// Stand-in for the ad SDK's runtime error state.
package ads;

import android.content.Context;

public class ErrorState {
    public Context appContext;
    public VersionInfo buildInfo;
}
