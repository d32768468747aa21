package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picker screen's state while it runs, parcelled here for every kind of picker; a subclass
 * only fixes the concrete class (and its CREATOR).
 */
public abstract class SimplePickerRunTimeData implements Parcelable {
    public SimplePickerRunTimeData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
    }
}
