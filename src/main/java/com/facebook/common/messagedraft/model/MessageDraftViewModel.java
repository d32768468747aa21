/*
 * Holds a draft preview's title, subtitle and image, and carries them across a parcel in a fixed
 * order.
 */
package com.facebook.common.messagedraft.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The preview of a message draft: its title, subtitle and image.
 */
public final class MessageDraftViewModel implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(64);

    public final String title;
    public final String subtitle;
    public final Uri image;

    public MessageDraftViewModel(String title, String subtitle, Uri image) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public MessageDraftViewModel(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // The image is read with Uri's class loader, and a null image written below comes back as
        // null.
        this.image = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Both strings come first, then the image. Changing the order on one side alone would
        // shift every later field.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.image, flag);
    }
}
