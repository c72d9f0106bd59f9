// Stand-in for the ad SDK's safe-parcel creator (not the real SDK): kind 3 reads back what ShareRequest.writeToParcel wrote.
package ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.view.ShareRequest;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    static int size(Parcel p, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? p.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        int header = p.readInt();
        if ((header & 0xffff) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = size(p, header);
        end += p.dataPosition();
        String[] text = new String[7];
        Intent intent = null;
        IBinder binder = null;
        boolean enabled = false;
        while (p.dataPosition() < end) {
            header = p.readInt();
            int id = header & 0xffff, size = size(p, header), start = p.dataPosition();
            if (id >= 2 && id <= 8) {
                text[id - 2] = p.readString();
            } else if (id == 9) {
                intent = Intent.CREATOR.createFromParcel(p);
            } else if (id == 10) {
                binder = p.readStrongBinder();
            } else if (id == 11) {
                enabled = p.readInt() != 0;
            }
            p.setDataPosition(start + size);
        }
        p.setDataPosition(end);
        return new ShareRequest(text[0], text[1], text[2], text[3], text[4], text[5], text[6], intent, binder, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return new ShareRequest[size];
    }
}
