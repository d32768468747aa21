package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.facebook.spherical.video.hotspot.model.HotspotParams;

/**
 * The parameters of a 360 video: its hotspots.
 */
public final class SphericalVideoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(35);

    public HotspotParams hotspotParams;

    /** Reads the fields in the order writeToParcel writes them. */
    public SphericalVideoParams(Parcel parcel) {
        this.hotspotParams = (HotspotParams) parcel.readParcelable(HotspotParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.hotspotParams, flag);
    }
}
