package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place a composer post is at. Its first-commit creator (ParcelableModelsCreator) stands
 * aside, so it carries its own creator; the models that embed it read it through CREATOR.
 */
public final class ComposerLocationInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ComposerLocationInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ComposerLocationInfo[size];
        }
    };

    public ComposerLocationInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
