/*
 * A parcelable with no fields: the parcel constructor reads nothing and writeToParcel writes
 * nothing, so both must change together if state is added.
 */
package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What is drawn over a composer media item.
 */
public final class ComposerMediaOverlayData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(77);

    public ComposerMediaOverlayData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
