/*
 * Carries a viewer's LiveWith eligibility flag and a string across a Parcel; the constructor reads
 * back exactly what writeToParcel writes.
 */
package com.facebook.video.videostreaming.livewithprotocol;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/** Parcelable holding a viewer's LiveWith eligibility flag and an accompanying string. */
public final class LiveWithViewerEligibleParam implements Parcelable {
    public final static Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(53);
    public final boolean isEligible;
    public final String reason;

    /**
     * Reads the fields in the same order writeToParcel writes them, boolean first, then the
     * string; reordering either side breaks the round trip.
     */
    public LiveWithViewerEligibleParam(Parcel parcel) {
        this.isEligible = ParcelBooleanHelper.readBoolean(parcel);
        this.reason = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelBooleanHelper.writeBoolean(parcel, this.isEligible);
        parcel.writeString(this.reason);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
