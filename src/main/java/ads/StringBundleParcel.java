package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new StringBundleParcelCreator();
    public final String name;
    public final Bundle extras;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The name is written as field 1 and the extras as field 2, both between beginObjectHeader
        // and finishObjectHeader, which takes its header.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, this.name, false);
        SafeParcelWriter.writeBundle(out, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public StringBundleParcel(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
