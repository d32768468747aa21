/*
 * Bundles what a payments form screen needs into one Parcelable. The private Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so a new field has to go in at the
 * same position in both. The nested Parcelables are written with their class names, which lets
 * formData be any PaymentsFormData kind, such as NoteFormData or ShippingMethodFormData, and come
 * back as that kind.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FormControllerType;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What a payments form screen shows: the form's type and data, its title, its decoration, whether
 * the title bar has a submit button (and its text), and the session it logs under.
 */
public final class PaymentsFormParams implements Parcelable {
    public static final Parcelable.Creator<PaymentsFormParams> CREATOR = new Parcelable.Creator<PaymentsFormParams>() {
        @Override
        public PaymentsFormParams createFromParcel(Parcel parcel) {
            return new PaymentsFormParams(parcel);
        }

        @Override
        public PaymentsFormParams[] newArray(int size) {
            return new PaymentsFormParams[size];
        }
    };

    public final FormControllerType formType;
    public final String title;
    public final PaymentsFormData formData;
    public final PaymentsDecoratorParams decoratorParams;
    public final boolean showSubmitButton;
    public final String submitButtonText;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentItemType paymentItemType;

    public PaymentsFormParams(FormControllerType formType, String title, PaymentsFormData formData,
                              PaymentsDecoratorParams decoratorParams, boolean showSubmitButton, String submitButtonText,
                              PaymentsLoggingSessionData loggingSessionData, PaymentItemType paymentItemType) {
        this.formType = formType;
        this.title = title;
        this.formData = formData;
        this.decoratorParams = decoratorParams;
        this.showSubmitButton = showSubmitButton;
        this.submitButtonText = submitButtonText;
        this.loggingSessionData = loggingSessionData;
        this.paymentItemType = paymentItemType;
    }

    private PaymentsFormParams(Parcel parcel) {
        // One class loader serves all three nested reads; readParcelable uses it to find the
        // concrete class named in the parcel.
        ClassLoader loader = PaymentsFormParams.class.getClassLoader();
        this.formType = FormControllerType.values()[parcel.readInt()];
        this.title = parcel.readString();
        this.formData = parcel.readParcelable(loader);
        this.decoratorParams = parcel.readParcelable(loader);
        // The boolean travels as an int, 1 for true and 0 for false.
        this.showSubmitButton = parcel.readInt() == 1;
        this.submitButtonText = parcel.readString();
        this.loggingSessionData = parcel.readParcelable(loader);
        // A negative value marks a null item type: with the enum's order, MOR_NONE is written as 1
        // and read back as values()[1], while null is written as -1 and read back as null.
        int itemType = parcel.readInt();
        this.paymentItemType = itemType < 0 ? null : PaymentItemType.values()[itemType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // formType must be non-null here, unlike paymentItemType, which has the -1 case.
        parcel.writeInt(formType.ordinal());
        parcel.writeString(title);
        parcel.writeParcelable(formData, flags);
        parcel.writeParcelable(decoratorParams, flags);
        parcel.writeInt(showSubmitButton ? 1 : 0);
        parcel.writeString(submitButtonText);
        parcel.writeParcelable(loggingSessionData, flags);
        parcel.writeInt(paymentItemType == null ? -1 : paymentItemType.ordinal());
    }
}
