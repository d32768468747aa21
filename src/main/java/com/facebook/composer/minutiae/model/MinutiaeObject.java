package com.facebook.composer.minutiae.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the user tells the composer they are doing: the verb (its id and text), handed on in intents. */
public final class MinutiaeObject implements Parcelable {
    public static final Parcelable.Creator<MinutiaeObject> CREATOR = new Parcelable.Creator<MinutiaeObject>() {
        @Override
        public MinutiaeObject createFromParcel(Parcel parcel) {
            return new MinutiaeObject(parcel.readString(), parcel.readString());
        }

        @Override
        public MinutiaeObject[] newArray(int size) {
            return new MinutiaeObject[size];
        }
    };

    public final String verbId;
    public final String verbText;

    public MinutiaeObject(String verbId, String verbText) {
        this.verbId = verbId;
        this.verbText = verbText;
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
