/*
 * A Parcelable holder for the parameters of a single-album fetch: three strings and five ints. It
 * is built either from just an album id, with the rest null or zero, or from a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order, because fields are read back by
 * position.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

public final class FetchSingleAlbumParams implements Parcelable {
    /**
     * Android looks up this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape11S0000000_11(69);

    public final String albumId;
    public final String albumTitle;
    public final String albumToken;

    public final int flagOne;
    public final int flagTwo;
    public final int flagThree;
    public final int flagFour;
    public final int flagFive;

    /**
     * Reads fields in exactly the order writeToParcel writes them: albumId, albumTitle,
     * albumToken, then flagOne through flagFive. Any change must be made on both sides.
     */
    public FetchSingleAlbumParams(Parcel parcel) {
        this.albumId = parcel.readString();
        this.albumTitle = parcel.readString();
        this.albumToken = parcel.readString();
        this.flagOne = parcel.readInt();
        this.flagTwo = parcel.readInt();
        this.flagThree = parcel.readInt();
        this.flagFour = parcel.readInt();
        this.flagFive = parcel.readInt();
    }

    /**
     * Only the id is set here. Title and token are null, and every flag is 0.
     */
    public FetchSingleAlbumParams(String id) {
        this.albumId = id;
        this.albumTitle = null;
        this.albumToken = null;
        this.flagOne = 0;
        this.flagTwo = 0;
        this.flagThree = 0;
        this.flagFour = 0;
        this.flagFive = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel headerRow, int index) {
        headerRow.writeString(this.albumId);
        headerRow.writeString(this.albumTitle);
        headerRow.writeString(this.albumToken);
        headerRow.writeInt(this.flagOne);
        headerRow.writeInt(this.flagTwo);
        headerRow.writeInt(this.flagThree);
        headerRow.writeInt(this.flagFour);
        headerRow.writeInt(this.flagFive);
    }
}
