// Stand-in for the ad SDK's parcel writer (na.c_2): a header with the body size, then (field id, value) pairs.
package na;

import android.os.Bundle;
import android.os.Parcel;

public final class c_2 {
    public static int d0(Parcel out, int magic) {
        out.writeInt(magic);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void W(Parcel out, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            out.writeInt(id);
            out.writeString(value);
        }
    }

    public static void S(Parcel out, int id, Bundle value, boolean writeNull) {
        if (value != null || writeNull) {
            out.writeInt(id);
            out.writeBundle(value);
        }
    }

    public static void k0(Parcel out, int start) {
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
