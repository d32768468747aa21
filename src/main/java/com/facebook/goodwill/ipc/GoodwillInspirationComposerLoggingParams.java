/*
 * Carries seven string logging values across a parcel. writeToParcel writes A00 through A06 in
 * order, and the parcel constructor reads them back in that same order, because a parcel holds
 * values by position, not by name.
 */
package com.facebook.goodwill.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The logging values of a goodwill post composed in the inspiration composer.
 */
public final class GoodwillInspirationComposerLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(80);

    /**
     * Any of these may be null, since Parcel.writeString and readString carry null through.
     */
    public final String A00;
    public final String A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;
    public final String A06;

    /** Reads the fields in the order writeToParcel writes them. */
    public GoodwillInspirationComposerLoggingParams(Parcel parcel) {
        this.A00 = parcel.readString();
        this.A01 = parcel.readString();
        this.A02 = parcel.readString();
        this.A03 = parcel.readString();
        this.A04 = parcel.readString();
        this.A05 = parcel.readString();
        this.A06 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Adding or reordering a field here must be mirrored in the constructor, or every later
        // string lands in the wrong field.
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
        parcel.writeString(this.A05);
        parcel.writeString(this.A06);
    }
}
