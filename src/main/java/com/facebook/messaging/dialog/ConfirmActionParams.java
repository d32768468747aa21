/*
 * Holds the immutable texts and flag of a confirm dialog and passes them between Android
 * components as a Parcelable. The builder takes the title and the confirm text as constructor
 * arguments and the other values as fields, and both directions of parceling keep the same field
 * order.
 */
package com.facebook.messaging.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ConfirmActionParamsBuilder;

/** A confirm dialog's texts: title, message, confirm and other button, and whether it can be cancelled. */
public final class ConfirmActionParams implements Parcelable {
    public static final Parcelable.Creator<ConfirmActionParams> CREATOR = new Parcelable.Creator<ConfirmActionParams>() {
        @Override
        public ConfirmActionParams createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the first readString is the title
            // and the second is the confirm text, matching the order that writeToParcel writes
            // them.
            ConfirmActionParamsBuilder builder = new ConfirmActionParamsBuilder(parcel.readString(), parcel.readString());
            builder.message = parcel.readString();
            builder.negativeText = parcel.readString();
            // Any nonzero int counts as cancelable, which matches the 1 or 0 written below.
            builder.cancelable = parcel.readInt() != 0;
            return new ConfirmActionParams(builder);
        }

        @Override
        public ConfirmActionParams[] newArray(int size) {
            return new ConfirmActionParams[size];
        }
    };

    public final String title;
    public final String confirmText;
    public final String message;
    public final String negativeText;
    public final boolean cancelable;

    public ConfirmActionParams(ConfirmActionParamsBuilder builder) {
        this.title = builder.title;
        this.confirmText = builder.confirmText;
        this.message = builder.message;
        this.negativeText = builder.negativeText;
        this.cancelable = builder.cancelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format that CREATOR reads, so reordering, adding or
        // removing a field means changing both places together.
        parcel.writeString(title);
        parcel.writeString(confirmText);
        parcel.writeString(message);
        parcel.writeString(negativeText);
        parcel.writeInt(cancelable ? 1 : 0);
    }
}
