/*
 * Carries no fields through a parcel: the parcel constructor reads nothing and writeToParcel
 * writes nothing, so the two stay in step and a round trip yields an empty instance.
 */
package com.facebook.ui.media.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The result of a media attachment upload.
 */
public final class MediaUploadResult implements Parcelable {
    /**
     * The creator is a shared creator class, chosen by the number it is built with.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(95);

    public MediaUploadResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
