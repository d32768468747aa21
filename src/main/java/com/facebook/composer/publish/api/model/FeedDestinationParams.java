package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Where in feed a post goes: target ids A00 to A02 and the string A04.
 */
public final class FeedDestinationParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(90);

    public final long A00;
    public final long A01;
    public final long A02;
    public final String A04;

    /** A post's destination: the target's id (A00) and its privacy JSON (A04). */
    public FeedDestinationParams(app.feed.FeedDestinationParamsBuilder builder) {
        this.A00 = builder.targetId;
        this.A01 = 0;
        this.A02 = 0;
        this.A04 = builder.privacy;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public FeedDestinationParams(Parcel parcel) {
        this.A00 = parcel.readLong();
        this.A01 = parcel.readLong();
        this.A02 = parcel.readLong();
        this.A04 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeLong(this.A00);
        parcel.writeLong(this.A01);
        parcel.writeLong(this.A02);
        parcel.writeString(this.A04);
    }
}
