// Stand-in for the ad SDK's safe-parcelable base class (not the real SDK).
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
