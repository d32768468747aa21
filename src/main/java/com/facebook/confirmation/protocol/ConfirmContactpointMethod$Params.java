/*
 * Carries the confirm call's four values through a Parcel. writeToParcel writes them in a fixed
 * order, and CREATOR reads them back in that same order, so a field added or moved has to change
 * in both places. No field is optional on the way out: clientType is read back through name(), so
 * it must be set.
 */
package com.facebook.confirmation.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ClientType;

import com.facebook.growth.model.Contactpoint;

/**
 * The params of the "confirmation_confirm_contactpoint" operation: the contact point, the code the
 * user typed, the confirming client and where the flow came from ("qp", "hard_cliff"...).
 */
public final class ConfirmContactpointMethod$Params implements Parcelable {
    public final Contactpoint contactpoint;
    public final String code;
    public final ClientType clientType;
    public final String source;

    public ConfirmContactpointMethod$Params(Contactpoint contactpoint, String code, ClientType clientType, String source) {
        this.contactpoint = contactpoint;
        this.code = code;
        this.clientType = clientType;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(contactpoint, flags);
        parcel.writeString(code);
        // The enum goes out as its constant name. On the way back, valueOf needs exactly that
        // name, so clientType must not be null when this is written.
        parcel.writeString(clientType.name());
        parcel.writeString(source);
    }

    public static final Creator<ConfirmContactpointMethod$Params> CREATOR = new Creator<ConfirmContactpointMethod$Params>() {
        @Override
        public ConfirmContactpointMethod$Params createFromParcel(Parcel parcel) {
            // The reads go contact point, code, client type, source, which is the write order.
            // Contactpoint's class loader lets readParcelable find that class.
            return new ConfirmContactpointMethod$Params(parcel.readParcelable(Contactpoint.class.getClassLoader()),
                    parcel.readString(), ClientType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public ConfirmContactpointMethod$Params[] newArray(int size) {
            return new ConfirmContactpointMethod$Params[size];
        }
    };
}
