/*
 * Its writeToParcel and Parcel constructor both leave the parcel untouched, so an instance crosses
 * a parcel as zero bytes and carries no fields with it.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A life event attached to a post.
 */
public final class LifeEventAttachment implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(95);

    public LifeEventAttachment(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
