package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A change to a post's link: none at all, or the new link.
 */
public final class LinkEdit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(96);

    public final Boolean noLink;
    public final LinkData linkData;

    /** Reads the fields in the order writeToParcel writes them. */
    public LinkEdit(Parcel parcel) {
        this.noLink = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.linkData = (LinkData) parcel.readParcelable(LinkData.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(this.noLink);
        parcel.writeParcelable(this.linkData, flag);
    }

    /**
     * The new link of a post.
     */
    public static final class LinkData implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(97);

        public final String link;

        /** Reads the fields in the order writeToParcel writes them. */
        public LinkData(Parcel parcel) {
            this.link = parcel.readString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flag) {
            parcel.writeString(this.link);
        }
    }
}
