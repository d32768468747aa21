/*
 * Parcelable holding no data: nothing is written to or read from the Parcel, so an option carries
 * only its type.
 */
package com.facebook.bugreporter.activity.chooser;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * An option in the bug reporter's chooser.
 */
public final class ChooserOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(47);

    public ChooserOption(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty, in step with the empty constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
