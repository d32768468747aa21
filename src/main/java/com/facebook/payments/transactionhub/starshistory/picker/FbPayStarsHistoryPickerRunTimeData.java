/*
 * Runtime data for the stars history picker that adds no state of its own. Its parcel constructor
 * delegates entirely to the base class, and CREATOR rebuilds instances from parcels.
 */
package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

public final class FbPayStarsHistoryPickerRunTimeData extends SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(58);

    public FbPayStarsHistoryPickerRunTimeData(Parcel parcel) {
        super(parcel);
    }
}
