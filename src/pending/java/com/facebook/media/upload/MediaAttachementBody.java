/*
 * Holds one attachment (a byte payload plus a name, MIME type and file name) that can be passed
 * between Android components as a Parcelable. The byte constructor fills in fixed thumbnail
 * values. The Parcel constructor and writeToParcel must read and write the fields in the same
 * order.
 */
package com.facebook.media.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharedParcelableCreator;
import com.google.common.base.Preconditions;

public final class MediaAttachementBody implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharedParcelableCreator(3);
    public byte[] data;
    public String name;
    public String mimeType;
    public String fileName;

    /**
     * Throws IllegalArgumentException when bytes is null. The array is stored without copying, so
     * later changes by the caller show up here.
     */
    public MediaAttachementBody(byte[] bytes) {
        Preconditions.checkArgument(bytes != null, "Attachement must have data");
        this.name = "thumb";
        this.data = bytes;
        this.mimeType = "image/png";
        this.fileName = "thumbnail.jpg";
    }

    /**
     * Reads in the order writeToParcel writes: name, length, bytes, MIME type, file name.
     */
    public MediaAttachementBody(Parcel parcel) {
        this.name = parcel.readString();
        // The length written first sizes the array, and readByteArray then fills it from the
        // length-prefixed bytes.
        this.data = new byte[parcel.readInt()];
        parcel.readByteArray(this.data);
        this.mimeType = parcel.readString();
        this.fileName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        // data must not be null here. The byte constructor enforces this, but the public field can
        // still be reassigned.
        parcel.writeInt(this.data.length);
        parcel.writeByteArray(this.data);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.fileName);
    }
}
