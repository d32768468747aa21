package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Where single sign-on sessions are read from: a source type and the package name of the app
 * that shares them.
 */
public final class SsoSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(37);

    public final int type;
    public final String packageName;

    public SsoSource(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SsoSource(Parcel parcel) {
        this.type = parcel.readInt();
        this.packageName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeString(this.packageName);
    }
}
