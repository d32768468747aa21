package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.TaggedPhotoData;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo on the device with its tags and face boxes. Its creator reads the tags, the face boxes
 * (a count of -1 for none) and the media store id, links the tags to the boxes, and hands the rest
 * of the parcel to the Parcel constructor; writeToParcel writes in that order.
 */
public final class LocalPhoto implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(76);

    public final long mediaStoreId;
    public final List<Tag> tags;
    public final List<FaceBox> faceBoxes;
    public final String path;
    public final int orientation;
    /** Whether face detection has run on it. */
    public boolean processed;
    private TaggedPhotoData data;

    public LocalPhoto(long mediaStoreId, List<Tag> tags, String path, int orientation) {
        this.mediaStoreId = mediaStoreId;
        this.tags = tags;
        this.faceBoxes = null;
        this.path = path;
        this.orientation = orientation;
    }

    public LocalPhoto(Parcel parcel, long mediaStoreId, List<Tag> tags, List<FaceBox> faceBoxes) {
        this.mediaStoreId = mediaStoreId;
        this.tags = tags;
        this.faceBoxes = faceBoxes;
        this.path = parcel.readString();
        this.orientation = parcel.readInt();
        this.processed = parcel.readInt() != 0;
    }

    /** The photo as the tagging gallery loads it (kind 0: the photo itself), made once. */
    public TaggedPhotoData getData(Integer kind) {
        if (this.data == null) {
            this.data = new TaggedPhotoData(this.path, this.orientation);
        }
        return this.data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.tags.size());
        for (Tag tag : this.tags) {
            parcel.writeParcelable(tag, flag);
        }
        if (this.faceBoxes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.faceBoxes.size());
            for (FaceBox faceBox : this.faceBoxes) {
                parcel.writeParcelable(faceBox, flag);
            }
        }
        parcel.writeLong(this.mediaStoreId);
        parcel.writeString(this.path);
        parcel.writeInt(this.orientation);
        parcel.writeInt(this.processed ? 1 : 0);
    }
}
