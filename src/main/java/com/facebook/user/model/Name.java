/*
 * Wraps one display name string that travels through a parcel as a single string and compares by
 * value, with a null name allowed throughout.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A person's name as shown to others. */
public final class Name implements Parcelable {
    public final String displayName;

    public Name(String displayName) {
        this.displayName = displayName;
    }

    public Name(Parcel parcel) {
        this.displayName = parcel.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object other) {
        // Null-safe: two names that are both null are equal, and a null name never equals a
        // non-null one.
        return other instanceof Name && java.util.Objects.equals(displayName, ((Name) other).displayName);
    }

    @Override
    public int hashCode() {
        // Null name hashes to 0, consistent with equals.
        return java.util.Objects.hashCode(displayName);
    }

    @Override
    public String toString() {
        // String.valueOf turns a null name into the text "null" instead of throwing.
        return String.valueOf(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayName);
    }

    public static final Parcelable.Creator<Name> CREATOR = new Parcelable.Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel parcel) {
            return new Name(parcel);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };
}
