package com.facebook.bugreporter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A bug report: its id, the folder that holds its files, and what the upload status keeps of it.
 */
public final class BugReport implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(42);

    public final String A0W;
    public final Uri reportDirectory;
    public final String A0M;
    public final String A0N;
    public final String A0U;

    /** Reads the fields in the order writeToParcel writes them. */
    public BugReport(Parcel parcel) {
        this.A0W = parcel.readString();
        this.reportDirectory = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.A0M = parcel.readString();
        this.A0N = parcel.readString();
        this.A0U = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A0W);
        parcel.writeParcelable(this.reportDirectory, flag);
        parcel.writeString(this.A0M);
        parcel.writeString(this.A0N);
        parcel.writeString(this.A0U);
    }
}
