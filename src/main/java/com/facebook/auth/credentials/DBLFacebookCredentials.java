package com.facebook.auth.credentials;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Device-based login credentials of a saved account: the ten values its writer puts on the parcel, in order (a string, an int, five strings, a boolean, two strings).
 */
public final class DBLFacebookCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(6);

    public final String A00;
    public final int A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;
    public final String A06;
    public final boolean A07;
    public final String A08;
    public final String A09;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public DBLFacebookCredentials(String A00, int A01, String A02, String A03, String A04, String A05, String A06, boolean A07, String A08, String A09) {
        this.A00 = A00;
        this.A01 = A01;
        this.A02 = A02;
        this.A03 = A03;
        this.A04 = A04;
        this.A05 = A05;
        this.A06 = A06;
        this.A07 = A07;
        this.A08 = A08;
        this.A09 = A09;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A00);
        parcel.writeInt(this.A01);
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
        parcel.writeString(this.A05);
        parcel.writeString(this.A06);
        ParcelBooleanHelper.writeBoolean(parcel, this.A07);
        parcel.writeString(this.A08);
        parcel.writeString(this.A09);
    }
}
