/*
 * Parcelable pair of start index and count for fetching a page of friends. writeToParcel writes
 * startIndex then count, and the Parcel constructor reads them in the same order. Swapping either
 * side would silently exchange the two values. Equality and hashing use both fields.
 */
package com.facebook.messaginginblue.inbox.model.params.friendlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.IndexedParcelableCreator;

public final class FetchFriendListParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(95);
    public final int count;
    public final int startIndex;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.startIndex);
        parcel.writeInt(this.count);
    }

    public FetchFriendListParams(Parcel parcel) {
        this.startIndex = parcel.readInt();
        this.count = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchFriendListParams)) {
            return false;
        }
        FetchFriendListParams fetchFriendListParams = (FetchFriendListParams) obj;
        if (this.startIndex == fetchFriendListParams.startIndex && this.count == fetchFriendListParams.count) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: startIndex 2 and count 10 give (31 + 2) * 31 + 10 = 1033.
        return ((31 + this.startIndex) * 31) + this.count;
    }
}
