/*
 * Holds a user's display name and copies it to and from an Android Parcel. A 0/1 flag comes before
 * the name, and equality and hashing use only that name.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

public final class UserInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(13);
    public final String displayName;

    public UserInfo(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.displayName = null;
        } else {
            this.displayName = parcel.readString();
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        return Preconditions6.areEqual(this.displayName, ((UserInfo) obj).displayName);
    }

    public int hashCode() {
        return Preconditions6.addHash(1, this.displayName);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Example: a null name writes just 0, and a set name writes 1 followed by the string, which
     * the constructor reads back the same way.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (this.displayName == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.displayName);
    }
}
