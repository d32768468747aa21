package com.facebook.composer.minutiae.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** What the user tells the composer they are doing: the verb (its id and text), handed on in intents. */
public final class MinutiaeObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(82);

    public final String verbId;
    public final String verbText;

    public MinutiaeObject(String verbId, String verbText) {
        this.verbId = verbId;
        this.verbText = verbText;
    }

    public MinutiaeObject(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(verbId);
        parcel.writeString(verbText);
    }
}
