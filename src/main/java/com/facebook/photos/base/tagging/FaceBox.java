package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;

/**
 * A face found on a photo, by its id, with the labels suggested for it (null until suggestions
 * are fetched). Tags and a photo's list match face boxes by id.
 */
public final class FaceBox implements TagTarget {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(74);

    public final String id;
    public ArrayList<String> labels;

    public FaceBox(String id) {
        this.id = id;
    }

    public FaceBox(Parcel parcel) {
        this.id = parcel.readString();
        this.labels = parcel.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeStringList(this.labels);
    }
}
