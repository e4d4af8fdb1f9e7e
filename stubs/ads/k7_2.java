// Stand-in for the ad SDK's creator of StringBundleParcel (k7_2): reads what na.c_2 writes.
package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class k7_2 implements Parcelable.Creator<StringBundleParcel> {
    @Override
    public StringBundleParcel createFromParcel(Parcel in) {
        int end = na.c_2.readHeader(in);
        String name = null;
        Bundle extras = null;
        while (in.dataPosition() < end) {
            if (in.readInt() == 1) {
                name = in.readString();
            } else {
                extras = in.readBundle(getClass().getClassLoader());
            }
        }
        return new StringBundleParcel(name, extras);
    }

    @Override
    public StringBundleParcel[] newArray(int size) {
        return new StringBundleParcel[size];
    }
}
