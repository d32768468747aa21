/*
 * Carries a hotspot's two strings through a parcel. The parcel constructor reads effectId and then
 * assetUri, and writeToParcel writes them in that same order, which the two must keep for a round
 * trip to match. Either string may be null. SphericalVideoParams parcels it with writeParcelable.
 */
package com.facebook.spherical.video.hotspot.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The hotspots of a 360 video.
 */
public final class HotspotParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(32);

    /** The hotspot effect and the address of its asset. */
    public final String effectId;
    public final String assetUri;

    public HotspotParams(Parcel parcel) {
        this.effectId = parcel.readString();
        this.assetUri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(effectId);
        parcel.writeString(assetUri);
    }
}
