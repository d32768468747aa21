package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Device-based login credentials kept on this device: seven strings, an int and a string, in the order its writer puts them on the parcel.
 */
public final class DBLLocalAuthCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(7);

    public final String A00;
    public final String A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;
    public final String A06;
    public final int A07;
    public final String A08;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public DBLLocalAuthCredentials(String A00, String A01, String A02, String A03, String A04, String A05, String A06, int A07, String A08) {
        this.A00 = A00;
        this.A01 = A01;
        this.A02 = A02;
        this.A03 = A03;
        this.A04 = A04;
        this.A05 = A05;
        this.A06 = A06;
        this.A07 = A07;
        this.A08 = A08;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
        parcel.writeString(this.A05);
        parcel.writeString(this.A06);
        parcel.writeInt(this.A07);
        parcel.writeString(this.A08);
    }
}
