package com.facebook.fbreact.fragment.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * One segment of a screen's parameters: its id and its mobile config, which may be null.
 */
public final class SegmentParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(52);

    public final int id;
    public final String mobileConfig;

    public SegmentParam(int id, String mobileConfig) {
        this.id = id;
        this.mobileConfig = mobileConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The id, then 1 and the config, or 0 alone when there is no config. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.id);
        if (this.mobileConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.mobileConfig);
        }
    }
}
