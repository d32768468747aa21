/*
 * Parcelable with no state. writeToParcel writes nothing, and createFromParcel reads nothing and
 * returns a new instance, so every parcel round trip yields an empty object. describeContents
 * returns 0 because the object carries no file descriptors.
 */
package com.facebook.widget.tiles;

import android.os.Parcel;
import android.os.Parcelable;

/** What the tile of a group thread shows: the faces of its members. */
public final class GroupThreadTileViewData implements Parcelable {
    public static final Parcelable.Creator<GroupThreadTileViewData> CREATOR = new Parcelable.Creator<GroupThreadTileViewData>() {
        @Override
        public GroupThreadTileViewData createFromParcel(Parcel parcel) {
            return new GroupThreadTileViewData();
        }

        @Override
        public GroupThreadTileViewData[] newArray(int size) {
            return new GroupThreadTileViewData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
