/*
 * Field-less Parcelable: writeToParcel writes no data and the Parcel constructor reads none, so
 * the two stay in step.
 */
package com.facebook.bugreporter;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Internal extra data attached to a bug report.
 */
public final class BugReportExtraDataInternal implements Parcelable {
    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(44);

    public BugReportExtraDataInternal(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
