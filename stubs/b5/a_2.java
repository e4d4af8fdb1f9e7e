// Stand-in for the ad SDK's parcelable base (b5.a_2).
package b5;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
