package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends b5.a_2 {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new k7_2();
    public final String name;
    public final Bundle extras;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The name is written as field 1 and the extras as field 2, both between the d0 call and
        // the k0 call that takes its header.
        int header = na.c_2.d0(out, 20293);
        na.c_2.W(out, 1, this.name, false);
        na.c_2.S(out, 2, this.extras, false);
        na.c_2.k0(out, header);
    }

    public StringBundleParcel(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
