package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/** The user's payment PIN as the back end describes it: its id (absent while none is set) and its status. */
public final class PaymentPin implements Parcelable {
    public static final Parcelable.Creator<PaymentPin> CREATOR = new Parcelable.Creator<PaymentPin>() {
        @Override
        public PaymentPin createFromParcel(Parcel parcel) {
            return new PaymentPin(parcel.readString(), parcel.readString());
        }

        @Override
        public PaymentPin[] newArray(int size) {
            return new PaymentPin[size];
        }
    };

    /** No PIN known yet: the settings screen starts from this and refetches while it stays. */
    public static final PaymentPin EMPTY = new PaymentPin(null, null);

    public final String mPinId;
    /** "ACTIVE" while a PIN is set. */
    public final String mFBPayPinStatus;

    public PaymentPin(String pinId, String status) {
        this.mPinId = pinId;
        this.mFBPayPinStatus = status;
    }

    /** The PIN's id, absent when no PIN is set. */
    public Optional<Long> A00() {
        return mPinId == null ? Optional.absent() : Optional.of(Long.parseLong(mPinId.replaceAll("\\D", "")));
    }

    public Optional<Long> getPinId() {
        return A00();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mPinId);
        parcel.writeString(mFBPayPinStatus);
    }
}
