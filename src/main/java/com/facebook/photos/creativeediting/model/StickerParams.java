package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A sticker or frame put over a photo: its id, the image it shows, its kind and the credit line a
 * frame carries. Travels in parcels (a profile picture flow's state, an upload).
 */
public final class StickerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(85);

    public final String id;
    public final String uri;
    public final String stickerType;
    public final String frameCreditText;

    public StickerParams(String id, String uri, String stickerType, String frameCreditText) {
        this.id = id;
        this.uri = uri;
        this.stickerType = stickerType;
        this.frameCreditText = frameCreditText;
    }

    public StickerParams(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri);
        dest.writeString(stickerType);
        dest.writeString(frameCreditText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
