/*
 * Parcelable request for a page of threads, holding a cursor, an optional tag list, a timestamp
 * and a limit. writeToParcel and the Parcel constructor must agree field for field. The order is
 * cursor, a presence flag for tags, the tag count and strings, then timestamp and limit. Equality
 * and hashing cover all four fields.
 */
package com.facebook.messaginginblue.inbox.model.params.threadlist;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.IndexedParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FetchThreadListParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(96);
    public final String cursor;
    public final int limit;
    /**
     * Not final because the Parcel constructor assigns tags only when the presence flag is set.
     * Otherwise it stays null.
     */
    public ImmutableList tags;
    public final long timestamp;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cursor);
        ImmutableList immutableList = this.tags;
        // The 0 or 1 flag keeps a null list and an empty list distinct after a round trip. Null
        // writes 0 alone, while an empty list writes 1 and then size 0.
        if (immutableList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(immutableList.size());
            Iterator it = this.tags.iterator();
            while (it.hasNext()) {
                parcel.writeString((String) it.next());
            }
        }
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.limit);
    }

    public FetchThreadListParams(Parcel parcel) {
        this.cursor = parcel.readString();
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            // Example: flag 1, count 2, then "a" and "b" rebuild tags as [a, b] in read order. A
            // null string among the tags would make Guava's ImmutableList.copyOf throw, since it
            // rejects null elements.
            String[] strArr = new String[readInt];
            for (int i = 0; i < readInt; i++) {
                strArr[i] = parcel.readString();
            }
            this.tags = ImmutableList.copyOf(strArr);
        }
        this.timestamp = parcel.readLong();
        this.limit = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchThreadListParams)) {
            return false;
        }
        FetchThreadListParams fetchThreadListParams = (FetchThreadListParams) obj;
        if (Preconditions6.areEqual(this.cursor, fetchThreadListParams.cursor) && Preconditions6.areEqual(this.tags, fetchThreadListParams.tags) && this.timestamp == fetchThreadListParams.timestamp && this.limit == fetchThreadListParams.limit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains from seed 1 through cursor, tags and timestamp. It then folds in limit
        // with a multiply-by-31 step.
        return (Preconditions6.hashCombineLong(Preconditions6.hashCombine(Preconditions6.hashCombine(1, this.cursor), this.tags), this.timestamp) * 31) + this.limit;
    }
}
