/*
 * Holds an optional text and an optional text label and parcels them. Each string is preceded by
 * an int presence flag that the Parcel constructor checks before reading. The no-argument
 * constructor leaves both null.
 */
package com.facebook.inspiration.model;

import common.ObjectsUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

public final class InspirationInteractiveTextState implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    private final String text;
    private final String textLabel;

    static {
        CREATOR = new PCreatorEBaseShape4S0000000_4(22);
    }

    public InspirationInteractiveTextState() {
        super();
        this.text = null;
        this.textLabel = null;
    }

    public InspirationInteractiveTextState(Parcel parcel) {
        super();
        // Only a 0 flag yields null; any other value means a string follows.
        if(parcel.readInt() == 0) {
            this.text = null;
        }
        else {
            this.text = parcel.readString();
        }

        if(parcel.readInt() == 0) {
            this.textLabel = null;
        }
        else {
            this.textLabel = parcel.readString();
        }
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof InspirationInteractiveTextState)) {
            InspirationInteractiveTextState state = (InspirationInteractiveTextState)other;
            if(ObjectsUtil.equal(this.text, state.text) && ObjectsUtil.equal(this.textLabel, state.textLabel)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1 and folds in text and then label, the same two fields that equals compares.
        return ObjectsUtil.hash(ObjectsUtil.hash(1, this.text), this.textLabel);
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing the flag before the value lets null round-trip. For example, a null text with
        // label "x" writes 0, 1, "x".
        if(this.text == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(this.text);
        }

        if(this.textLabel == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(this.textLabel);
        }
    }
}
