// Stand-in for the maker's camera media pipeline: the device facts that its world tracker reads.
package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Keeps a device model and gyroscope flag; parcels the flag as int 1 or 0 and reads it back the
 * same way.
 */
public class DeviceConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(59);
    public final String model;
    public final boolean hasGyroscope;

    public DeviceConfig(String model, boolean hasGyroscope) {
        this.model = model;
        this.hasGyroscope = hasGyroscope;
    }

    public DeviceConfig(Parcel parcel) {
        this(parcel.readString(), parcel.readInt() == 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(model);
        parcel.writeInt(hasGyroscope ? 1 : 0);
    }
}
