package com.facebook.bugreporter.activity.categorylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A bug report category: its title resource and display name.
 */
public final class CategoryInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(46);

    public final int titleRes;
    public final String displayName;

    /** Reads the fields in the order writeToParcel writes them. */
    public CategoryInfo(Parcel parcel) {
        this.titleRes = parcel.readInt();
        this.displayName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(this.titleRes);
        parcel.writeString(this.displayName);
    }
}
