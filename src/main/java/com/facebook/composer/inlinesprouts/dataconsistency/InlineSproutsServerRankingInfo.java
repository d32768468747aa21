package com.facebook.composer.inlinesprouts.dataconsistency;

import app.feed.RankingInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import com.google.common.collect.ImmutableList;

/**
 * The sprouts ranking that the server sent (stored as JSON): its request id, each surface with its
 * ranked sprouts, when it was fetched and its status.
 */
public final class InlineSproutsServerRankingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(72);
    public final String rankerRequestId;
    public final ImmutableList orderedSproutsSurfaceAndNameList;
    public final long fetchTime;
    public final int status;

    public InlineSproutsServerRankingInfo(RankingInfoBuilder builder) {
        this.rankerRequestId = builder.rankerRequestId;
        this.orderedSproutsSurfaceAndNameList = builder.orderedSproutsSurfaceAndNameList;
        this.fetchTime = builder.fetchTime;
        this.status = builder.status;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InlineSproutsServerRankingInfo(Parcel parcel) {
        this.rankerRequestId = parcel.readString();
        this.orderedSproutsSurfaceAndNameList = ImmutableList.copyOf(parcel.createTypedArrayList(InlineSproutsSurfaceAndListInfo.CREATOR));
        this.fetchTime = parcel.readLong();
        this.status = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(rankerRequestId);
        parcel.writeTypedList(orderedSproutsSurfaceAndNameList);
        parcel.writeLong(fetchTime);
        parcel.writeInt(status);
    }
}
