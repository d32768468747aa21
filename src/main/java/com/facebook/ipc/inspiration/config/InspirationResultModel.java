package com.facebook.ipc.inspiration.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the camera's creation flow hands on: the share sheet gets it and gives it back with its
 * result. Its first-commit creator (PCreatorEBaseShape6S0000000_6) stands aside, so it carries its
 * own; the models that embed it read it through CREATOR.
 */
public final class InspirationResultModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new InspirationResultModel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new InspirationResultModel[size];
        }
    };

    public InspirationResultModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
