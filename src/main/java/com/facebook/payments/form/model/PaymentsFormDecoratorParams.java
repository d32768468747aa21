package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Which parts of a payments form its host leaves out: the title bar, the footer, the spinner, the padding. */
public final class PaymentsFormDecoratorParams implements Parcelable {
    public static final Parcelable.Creator<PaymentsFormDecoratorParams> CREATOR = new Parcelable.Creator<PaymentsFormDecoratorParams>() {
        @Override
        public PaymentsFormDecoratorParams createFromParcel(Parcel parcel) {
            return new PaymentsFormDecoratorParams(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public PaymentsFormDecoratorParams[] newArray(int size) {
            return new PaymentsFormDecoratorParams[size];
        }
    };

    public final boolean shouldHideTitleBar;
    public final boolean shouldHideFooter;
    public final boolean shouldHideProgressSpinner;
    public final boolean shouldStripPadding;

    public PaymentsFormDecoratorParams(boolean shouldHideTitleBar, boolean shouldHideFooter, boolean shouldHideProgressSpinner,
            boolean shouldStripPadding) {
        this.shouldHideTitleBar = shouldHideTitleBar;
        this.shouldHideFooter = shouldHideFooter;
        this.shouldHideProgressSpinner = shouldHideProgressSpinner;
        this.shouldStripPadding = shouldStripPadding;
    }

    /**
     * The decoration of a form by its row type: a secondary form (0) is a part of its host's screen,
     * whose header stands for its title bar; a primary one (1) keeps every part.
     */
    public static PaymentsFormDecoratorParams create(Integer rowType) {
        return new PaymentsFormDecoratorParams(rowType.intValue() == 0, false, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(shouldHideTitleBar ? 1 : 0);
        parcel.writeInt(shouldHideFooter ? 1 : 0);
        parcel.writeInt(shouldHideProgressSpinner ? 1 : 0);
        parcel.writeInt(shouldStripPadding ? 1 : 0);
    }
}
