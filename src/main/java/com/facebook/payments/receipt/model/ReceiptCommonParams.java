package com.facebook.payments.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the receipt screen is opened with (extra "extra_receipt_params"): the look of its title bar
 * (A00), the params of the controller that loads the receipt (A01) and a title that replaces the
 * default one (A02, null for the default).
 */
public final class ReceiptCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(34);

    public final PaymentsDecoratorParams A00;
    public final ReceiptComponentControllerParams A01;
    public final String A02;

    public ReceiptCommonParams(PaymentsDecoratorParams decoratorParams, ReceiptComponentControllerParams controllerParams, String title) {
        this.A00 = decoratorParams;
        this.A01 = controllerParams;
        this.A02 = title;
    }

    public ReceiptCommonParams(Parcel parcel) {
        this.A00 = parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.A01 = parcel.readParcelable(ReceiptComponentControllerParams.class.getClassLoader());
        this.A02 = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(A00, flags);
        parcel.writeParcelable(A01, flags);
        parcel.writeString(A02);
    }
}
