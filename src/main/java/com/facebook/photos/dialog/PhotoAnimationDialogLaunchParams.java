/*
 * Passes the photo viewer dialog's launch settings through a parcel. The field constructor fills
 * them directly, writeToParcel writes them in declaration order, and the Parcel constructor reads
 * them back in that same order. The two enums travel as their constant names and are rebuilt with
 * valueOf.
 */
package com.facebook.photos.dialog;

import app.feed.FlingEvent;
import app.feed.GallerySource;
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
    /** Where the gallery was opened from, and the way the dialog leaves unless dragged elsewhere. */
    public final GallerySource gallerySource;
    public final FlingEvent defaultDismissDirection;

    /**
     * Stores each argument as given and checks nothing, so a null enum is only caught later, when
     * writeToParcel runs.
     */
    public PhotoAnimationDialogLaunchParams(String contentId, int position, int swipeDismissFlags, int backgroundColor,
            boolean swipeToDismissEnabled, String analyticsTag, GallerySource gallerySource, FlingEvent defaultDismissDirection) {
        this.contentId = contentId;
        this.position = position;
        this.swipeDismissFlags = swipeDismissFlags;
        this.backgroundColor = backgroundColor;
        this.swipeToDismissEnabled = swipeToDismissEnabled;
        this.analyticsTag = analyticsTag;
        this.gallerySource = gallerySource;
        this.defaultDismissDirection = defaultDismissDirection;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PhotoAnimationDialogLaunchParams(Parcel parcel) {
        this.contentId = parcel.readString();
        this.position = parcel.readInt();
        this.swipeDismissFlags = parcel.readInt();
        this.backgroundColor = parcel.readInt();
        // ParcelBooleanHelper is used on both sides, so the flag is read from the same slot it was
        // written to.
        this.swipeToDismissEnabled = ParcelBooleanHelper.readBoolean(parcel);
        this.analyticsTag = parcel.readString();
        // valueOf throws IllegalArgumentException when the name read matches no constant, so
        // constants must keep their names between write and read. Reordering constants is
        // harmless, because ordinals are not used.
        this.gallerySource = GallerySource.valueOf(parcel.readString());
        this.defaultDismissDirection = FlingEvent.valueOf(parcel.readString());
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
        // Both enum fields must be non-null when writing, since calling name() on null throws
        // NullPointerException.
        parcel.writeString(this.gallerySource.name());
        parcel.writeString(this.defaultDismissDirection.name());
    }
}
