/*
 * Moves the two cache settings of a story data fetch through a parcel as two ints, A08 first and
 * A00 second. A fresh object has A08 false and A00 at -1.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Cache settings of a story data fetch: A08 whether a TTL applies, A00 the TTL in seconds (-1 none). */
public final class DataFetchMetadata implements Parcelable {
    public boolean A08;
    public int A00 = -1;

    public DataFetchMetadata() {}

    public DataFetchMetadata(Parcel parcel) {
        // Reads in the order writeToParcel writes. Any nonzero int gives true for A08.
        A08 = parcel.readInt() != 0;
        A00 = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A08 is written as 1 or 0 so that it fits the int read back.
        parcel.writeInt(A08 ? 1 : 0);
        parcel.writeInt(A00);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataFetchMetadata> CREATOR = new Creator<DataFetchMetadata>() {
        @Override
        public DataFetchMetadata createFromParcel(Parcel parcel) {
            return new DataFetchMetadata(parcel);
        }

        @Override
        public DataFetchMetadata[] newArray(int size) {
            return new DataFetchMetadata[size];
        }
    };
}
