/*
 * Wraps one true or false answer of an API call and parcels it as an int.
 */
package com.facebook.http.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/** The answer of a graph API call that answers true or false. */
public class BooleanApiResult implements Parcelable {
    public final boolean value;

    public BooleanApiResult(boolean value) {
        this.value = value;
    }

    public BooleanApiResult(Parcel parcel) {
        // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.value = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // true is written as 1 and false as 0.
        parcel.writeInt(value ? 1 : 0);
    }

    public static final Creator<BooleanApiResult> CREATOR = new Creator<BooleanApiResult>() {
        @Override
        public BooleanApiResult createFromParcel(Parcel parcel) {
            return new BooleanApiResult(parcel);
        }

        @Override
        public BooleanApiResult[] newArray(int size) {
            return new BooleanApiResult[size];
        }
    };
}
