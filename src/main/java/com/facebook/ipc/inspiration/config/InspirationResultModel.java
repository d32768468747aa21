package com.facebook.ipc.inspiration.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the inspiration camera hands back. Its creator, PCreatorEBaseShape6S0000000_6 (case 27),
 * stands aside, so CREATOR builds it here.
 */
public final class InspirationResultModel implements Parcelable {
    public static final Parcelable.Creator<InspirationResultModel> CREATOR = new Parcelable.Creator<InspirationResultModel>() {
        @Override
        public InspirationResultModel createFromParcel(Parcel parcel) {
            return new InspirationResultModel(parcel);
        }

        @Override
        public InspirationResultModel[] newArray(int size) {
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
