// Stand-in for the ad SDK's creator of StringBundleParcel: reads what SafeParcelWriter writes.
package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class StringBundleParcelCreator implements Parcelable.Creator<StringBundleParcel> {
    @Override
    public StringBundleParcel createFromParcel(Parcel in) {
        int end = SafeParcelWriter.readHeader(in);
        String name = null;
        Bundle extras = null;
        while (in.dataPosition() < end) {
            // Any field id other than 1 is read as the bundle in this stub, whereas the SDK's own
            // creators skip an unknown field id by its recorded size.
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
