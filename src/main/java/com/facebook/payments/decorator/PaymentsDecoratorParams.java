/*
 * Pairs a title bar style with an entry animation and passes them between screens in a Parcel,
 * each enum written as its ordinal.
 */
package com.facebook.payments.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/** How a payments screen is decorated: its title bar style and how it comes in. */
public final class PaymentsDecoratorParams implements Parcelable {
    public static final Parcelable.Creator<PaymentsDecoratorParams> CREATOR = new Parcelable.Creator<PaymentsDecoratorParams>() {
        @Override
        public PaymentsDecoratorParams createFromParcel(Parcel parcel) {
            // Reads the two ints in the order written; since they are ordinals, reordering either
            // enum's constants changes what a parceled value decodes to, e.g. SLIDE_RIGHT written
            // as 1 comes back as whatever constant then sits at index 1.
            return new PaymentsDecoratorParams(PaymentsTitleBarStyle.values()[parcel.readInt()],
                    PaymentsDecoratorAnimation.values()[parcel.readInt()]);
        }

        @Override
        public PaymentsDecoratorParams[] newArray(int size) {
            return new PaymentsDecoratorParams[size];
        }
    };

    public final PaymentsTitleBarStyle paymentsTitleBarStyle;
    public final PaymentsDecoratorAnimation paymentsDecoratorAnimation;

    public PaymentsDecoratorParams(PaymentsTitleBarStyle paymentsTitleBarStyle, PaymentsDecoratorAnimation paymentsDecoratorAnimation) {
        this.paymentsTitleBarStyle = paymentsTitleBarStyle;
        this.paymentsDecoratorAnimation = paymentsDecoratorAnimation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both fields must be non-null here, since ordinal() is called on each.
        parcel.writeInt(paymentsTitleBarStyle.ordinal());
        parcel.writeInt(paymentsDecoratorAnimation.ordinal());
    }
}
