// Stand-in for the ad SDK's parcel creator (not the real SDK): reads back the fields (id, size, data) that ShareRequest.writeToParcel wrote inside its section.
package ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.view.ShareRequest;

public final class ParcelCreator implements Parcelable.Creator {
    /** Kind 3, the only one used, makes a ShareRequest. */
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel p) {
        p.readInt(); // the section id
        int end = p.readInt();
        end += p.dataPosition();
        String[] text = new String[7];
        Intent intent = null;
        IBinder binder = null;
        boolean enabled = false;
        while (p.dataPosition() < end) {
            int id = p.readInt(), size = p.readInt(), start = p.dataPosition();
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
        return new ShareRequest(text[0], text[1], text[2], text[3], text[4], text[5], text[6], intent, binder, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return new ShareRequest[size];
    }
}
