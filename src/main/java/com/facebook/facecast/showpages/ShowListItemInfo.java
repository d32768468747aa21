package com.facebook.facecast.showpages;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * One season row of a show page: its id, title and subtitle.
 */
public final class ShowListItemInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(23);

    public final String seasonId;
    public final String title;
    public final String subtitle;

    /** Reads the fields in the order writeToParcel writes them. */
    public ShowListItemInfo(Parcel parcel) {
        this.seasonId = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.seasonId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
