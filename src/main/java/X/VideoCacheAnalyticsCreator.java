/*
 * Parcelable creator that passes each parcel to ExoServiceVideoCacheAnalytics's parcel
 * constructor.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.exoplayer.ipc.ExoServiceVideoCacheAnalytics;

/** Rebuilds a {@link ExoServiceVideoCacheAnalytics} from its parcel. */
public final class VideoCacheAnalyticsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ExoServiceVideoCacheAnalytics(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // A typed array, so callers can cast the result to ExoServiceVideoCacheAnalytics[].
        return new ExoServiceVideoCacheAnalytics[size];
    }
}
