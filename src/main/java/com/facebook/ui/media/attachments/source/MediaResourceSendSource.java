package com.facebook.ui.media.attachments.source;

import app.feed.MediaSendMode;
import app.feed.MediaSendOrigin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/** Where a media resource to send came from: the composer surface and how it was chosen. */
public final class MediaResourceSendSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(98);

    public final MediaSendOrigin origin;
    public final MediaSendMode mode;

    public MediaResourceSendSource(MediaSendOrigin origin, MediaSendMode mode) {
        this.origin = origin;
        this.mode = mode;
    }

    /** Reads the two values by name, as writeToParcel writes them. */
    public MediaResourceSendSource(Parcel parcel) {
        this.origin = MediaSendOrigin.valueOf(parcel.readString());
        this.mode = MediaSendMode.valueOf(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.origin.name());
        parcel.writeString(this.mode.name());
    }
}
