package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The user's FB Pay PIN as the FB Pay back end describes it: its status ("ACTIVE" while one is set). */
public final class FbpayPin implements Parcelable {
    public static final Parcelable.Creator<FbpayPin> CREATOR = new Parcelable.Creator<FbpayPin>() {
        @Override
        public FbpayPin createFromParcel(Parcel parcel) {
            return new FbpayPin(parcel.readString());
        }

        @Override
        public FbpayPin[] newArray(int size) {
            return new FbpayPin[size];
        }
    };

    /** No PIN known yet: the settings screen starts from this and refetches while it stays. */
    public static final FbpayPin EMPTY = new FbpayPin(null);

    public final String A00;

    public FbpayPin(String status) {
        this.A00 = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(A00);
    }
}
