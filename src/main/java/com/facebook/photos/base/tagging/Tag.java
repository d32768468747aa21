package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A tag on a photo and what it points at. A local photo's creator points a tag whose target is a
 * face box at the matching box of the photo's own list.
 */
public final class Tag implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(77);

    public TagTarget target;

    public Tag(TagTarget target) {
        this.target = target;
    }

    public Tag(Parcel parcel) {
        this.target = (TagTarget) parcel.readParcelable(TagTarget.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.target, flag);
    }
}
