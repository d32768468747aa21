package com.facebook.photos.dialog;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the photo viewer dialog is opened with: the photo, its position and how it is dismissed.
 */
public final class PhotoAnimationDialogLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(97);

    public final String contentId;
    public final int position;
    public final int swipeDismissFlags;
    public final int backgroundColor;
    public final boolean swipeToDismissEnabled;
    public final String analyticsTag;

    /** Reads the fields in the order writeToParcel writes them. */
    public PhotoAnimationDialogLaunchParams(Parcel parcel) {
        this.contentId = parcel.readString();
        this.position = parcel.readInt();
        this.swipeDismissFlags = parcel.readInt();
        this.backgroundColor = parcel.readInt();
        this.swipeToDismissEnabled = ParcelBooleanHelper.readBoolean(parcel);
        this.analyticsTag = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.contentId);
        parcel.writeInt(this.position);
        parcel.writeInt(this.swipeDismissFlags);
        parcel.writeInt(this.backgroundColor);
        ParcelBooleanHelper.writeBoolean(parcel, this.swipeToDismissEnabled);
        parcel.writeString(this.analyticsTag);
    }
}
