/*
 * Holds one transaction item row and carries it through a Parcel as a string list followed by two
 * strings. They are read back in the order writeToParcel writes them.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * One item row of a transaction: its text lines, image and title.
 */
public final class FBPayTransactionDetailsItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(40);

    public final ImmutableList<String> A00;
    public final String A01;
    public final String A02;

    /** Reads the fields in the order writeToParcel writes them. */
    public FBPayTransactionDetailsItem(Parcel parcel) {
        ArrayList<String> A00List = parcel.createStringArrayList();
        // createStringArrayList gives null when a null list was written. In that case A00 is left
        // null rather than passed to copyOf, which rejects null.
        this.A00 = A00List == null ? null : ImmutableList.copyOf(A00List);
        this.A01 = parcel.readString();
        this.A02 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(this.A00);
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
    }
}
