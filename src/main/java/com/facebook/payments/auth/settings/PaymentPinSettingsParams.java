/*
 * Moves the PIN settings screen's opening params through a Parcel. The builder constructor copies
 * a PaymentPinSettingsParamsBuilder. The Parcel constructor, used by CREATOR, reads the decorator
 * params, the active flag and the item type in the order writeToParcel writes them.
 */
package com.facebook.payments.auth.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.model.PaymentItemType;

import X.PaymentPinSettingsParamsBuilder;

/** What the PIN settings screen is opened with: its title bar, whether the PIN is on, and the payment item type. */
public final class PaymentPinSettingsParams implements Parcelable {
    public static final Parcelable.Creator<PaymentPinSettingsParams> CREATOR = new Parcelable.Creator<PaymentPinSettingsParams>() {
        @Override
        public PaymentPinSettingsParams createFromParcel(Parcel parcel) {
            return new PaymentPinSettingsParams(parcel);
        }

        @Override
        public PaymentPinSettingsParams[] newArray(int size) {
            return new PaymentPinSettingsParams[size];
        }
    };

    public final PaymentsDecoratorParams decoratorParams;
    public final boolean isPinActive;
    public final PaymentItemType pinConfig;

    public PaymentPinSettingsParams(PaymentPinSettingsParamsBuilder builder) {
        this.decoratorParams = builder.decoratorParams;
        this.isPinActive = builder.isPinActive;
        this.pinConfig = builder.pinConfig;
    }

    public PaymentPinSettingsParams(Parcel parcel) {
        // Read with PaymentsDecoratorParams' own class loader so its CREATOR can be found.
        this.decoratorParams = parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        // Parceled as 1 or 0; any nonzero int reads back as true.
        this.isPinActive = parcel.readInt() != 0;
        String itemType = parcel.readString();
        // The item type travels as its enum name or a null string, so a null pinConfig survives
        // the round trip and valueOf only sees names that writeToParcel wrote.
        this.pinConfig = itemType == null ? null : PaymentItemType.valueOf(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(decoratorParams, flags);
        parcel.writeInt(isPinActive ? 1 : 0);
        parcel.writeString(pinConfig == null ? null : pinConfig.name());
    }
}
