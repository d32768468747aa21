/*
 * Carries no fields through a Parcel. writeToParcel writes nothing and the constructor reads
 * nothing back.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An action of an expanded transaction view.
 */
public final class FbPayExpandedViewActionViewModel implements Parcelable {
    /**
     * Android finds this static CREATOR to turn a parcel back into this type.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(43);

    public FbPayExpandedViewActionViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
