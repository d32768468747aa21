/*
 * Carries a contact point and the call flag through a Parcel. The flag is written after the
 * contact point, and createFromParcel reads the two back in that same order.
 */
package com.facebook.confirmation.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

/** The params of the "confirmation_send_confirmation_code" operation: where to send a code, and whether by a call. */
public final class SendConfirmationCodeMethod$Params implements Parcelable {
    public final Contactpoint contactpoint;
    public final boolean viaCall;

    public SendConfirmationCodeMethod$Params(Contactpoint contactpoint, boolean viaCall) {
        this.contactpoint = contactpoint;
        this.viaCall = viaCall;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(contactpoint, flags);
        // The flag goes out as an int: 1 for a call, 0 otherwise.
        parcel.writeInt(viaCall ? 1 : 0);
    }

    public static final Creator<SendConfirmationCodeMethod$Params> CREATOR = new Creator<SendConfirmationCodeMethod$Params>() {
        @Override
        public SendConfirmationCodeMethod$Params createFromParcel(Parcel parcel) {
            // Any nonzero int reads back as true, so a written 1 gives viaCall true and 0 gives
            // false.
            return new SendConfirmationCodeMethod$Params(parcel.readParcelable(Contactpoint.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public SendConfirmationCodeMethod$Params[] newArray(int size) {
            return new SendConfirmationCodeMethod$Params[size];
        }
    };
}
