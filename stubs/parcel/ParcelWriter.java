// Stand-in for the ad SDK's safe-parcel writer (not the real SDK): each field is an int header id | size << 16 (or 0xffff and an int size) then its data.
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xffff) {
            p.writeInt(id | 0xffff0000);
            p.writeInt(size);
        } else {
            p.writeInt(id | size << 16);
        }
    }

    /** Opens a section with an extended header whose size is filled in later; returns where its data starts. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(id | 0xffff0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Null values are left out. */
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
