// Stand-in for the ad SDK's parcel writer: a header with the body size, then (field id, value) pairs.
package ads;

import android.os.Bundle;
import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginObjectHeader(Parcel out, int magic) {
        out.writeInt(magic);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            out.writeInt(id);
            out.writeString(value);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value, boolean writeNull) {
        if (value != null || writeNull) {
            out.writeInt(id);
            out.writeBundle(value);
        }
    }

    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    // Reads the header; returns the position where the body ends.
    public static int readHeader(Parcel in) {
        in.readInt();
        int size = in.readInt();
        return in.dataPosition() + size;
    }
}
