/*
 * Parcelable bundle for loading the thread list. It combines a cursor and timestamp with optional
 * nested friend-list and thread-list requests. Each nested request is preceded by a 0 or 1
 * presence flag. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Equality and hashing cover all four fields and delegate to the nested types' own equals
 * and hashCode.
 */
package com.facebook.messaginginblue.inbox.model.params.threadlist;

import app.feed.ThreadListParamsHelper;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaginginblue.inbox.model.params.friendlist.FetchFriendListParams;
import com.facebook.redex.IndexedParcelableCreator;

public final class ThreadListParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(97);
    public static final ThreadListParamsHelper helper = new ThreadListParamsHelper();
    public final String cursor;
    /**
     * Both nested requests are non-final because the Parcel constructor leaves each null when its
     * flag is 0.
     */
    public FetchFriendListParams friendListParams;
    public FetchThreadListParams threadListParams;
    public final long timestamp;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cursor);
        FetchFriendListParams fetchFriendListParams = this.friendListParams;
        if (fetchFriendListParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The friend-list params are written inline, without a class name. The reader must
            // therefore call FetchFriendListParams.CREATOR directly, as the constructor does.
            fetchFriendListParams.writeToParcel(parcel, i);
        }
        if (this.threadListParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // writeParcelable also records the class name, so the reader uses readParcelable with
            // that class's loader. Mixing the two styles between writer and reader would misalign
            // every later field.
            parcel.writeParcelable(this.threadListParams, i);
        }
        parcel.writeLong(this.timestamp);
    }

    public ThreadListParams(Parcel parcel) {
        this.cursor = parcel.readString();
        if (parcel.readInt() != 0) {
            this.friendListParams = (FetchFriendListParams) FetchFriendListParams.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() != 0) {
            this.threadListParams = (FetchThreadListParams) parcel.readParcelable(FetchThreadListParams.class.getClassLoader());
        }
        // timestamp is read last because it is written last, after both optional blocks.
        this.timestamp = parcel.readLong();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadListParams)) {
            return false;
        }
        ThreadListParams threadListParams2 = (ThreadListParams) obj;
        if (Preconditions6.areEqual(this.cursor, threadListParams2.cursor) && Preconditions6.areEqual(this.friendListParams, threadListParams2.friendListParams) && Preconditions6.areEqual(this.threadListParams, threadListParams2.threadListParams) && this.timestamp == threadListParams2.timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Preconditions6.hashCombineLong(Preconditions6.hashCombine(Preconditions6.hashCombine(Preconditions6.hashCombine(1, this.cursor), this.friendListParams), this.threadListParams), this.timestamp);
    }
}
