/*
 * Carries no fields through a parcel: the parcel constructor reads nothing and writeToParcel
 * writes nothing, so the two stay in step and a round trip yields an empty instance.
 */
package com.facebook.ui.media.attachments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The progressive JPEG scans of an uploaded image.
 */
public final class ProgressiveJpegResult implements Parcelable {
    /**
     * The creator is a shared creator class, chosen by the number it is built with.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(96);

    public ProgressiveJpegResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
