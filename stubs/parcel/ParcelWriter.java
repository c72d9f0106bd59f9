// Stand-in for the ad SDK's parcel writer (not the real SDK): a field is its int id, its int size in bytes, then its data; null values are left out.
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeHeader(Parcel p, int id, int size) {
        p.writeInt(id);
        p.writeInt(size);
    }

    /** Opens a section whose size finishObjectHeader fills in; returns where its data starts. */
    public static int beginObjectHeader(Parcel p, int id) {
        writeHeader(p, id, 0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            p.writeString(value);
            finishObjectHeader(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            value.writeToParcel(p, flags);
            finishObjectHeader(p, start);
        }
    }

    public static void writeBinder(Parcel p, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(p, id);
            p.writeStrongBinder(value);
            finishObjectHeader(p, start);
        }
    }
}
