// Stand-in for the ad SDK's parcelable base.
package ads;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
