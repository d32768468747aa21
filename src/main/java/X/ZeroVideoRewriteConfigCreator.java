/*
 * Parcelable creator that rebuilds each ZeroVideoRewriteConfig through its parcel constructor.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.exoplayer.ipc.ZeroVideoRewriteConfig;

/** Rebuilds a {@link ZeroVideoRewriteConfig} from its parcel. */
public final class ZeroVideoRewriteConfigCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ZeroVideoRewriteConfig(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // A typed array, so the result can be cast to ZeroVideoRewriteConfig[].
        return new ZeroVideoRewriteConfig[size];
    }
}
