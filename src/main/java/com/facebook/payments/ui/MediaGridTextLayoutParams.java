/*
 * Holds a media grid layout's texts, badge and image URL list, and moves them through a Parcel as
 * five strings followed by a string list. The only constructor takes a Parcel, so instances here
 * come only from parceled data.
 */
package com.facebook.payments.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;

/**
 * What a media grid text layout shows: its texts, badge and images.
 */
public final class MediaGridTextLayoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(63);

    public final String title;
    public final String badgeText;
    public final String subtitle;
    public final String subSubtitle;
    public final String subSubSubtitle;
    public final ArrayList<String> imageUrls;

    /** Reads the fields in the order writeToParcel writes them. */
    public MediaGridTextLayoutParams(Parcel parcel) {
        this.title = parcel.readString();
        this.badgeText = parcel.readString();
        this.subtitle = parcel.readString();
        this.subSubtitle = parcel.readString();
        this.subSubSubtitle = parcel.readString();
        // createStringArrayList returns null when the written list was null, so imageUrls may be
        // null after a round trip.
        this.imageUrls = parcel.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.title);
        parcel.writeString(this.badgeText);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.subSubtitle);
        parcel.writeString(this.subSubSubtitle);
        // Written last, to match the read order. A null list is written as a -1 count.
        parcel.writeStringList(this.imageUrls);
    }
}
