package com.facebook.composer.minutiae.util;

import app.feed.BundleUtil;
import app.feed.GraphQlTreeModel;
import app.feed.MinutiaeConfigurationBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import com.facebook.composer.minutiae.model.MinutiaeObject;

/**
 * How the composer opens the minutiae picker: the composer session (A05), its entry point (A02),
 * the surface (A0A), the place the post is at (A06, or null), the source (A09, or null for the
 * composer) and the minutiae already chosen (A01, or null).
 */
public final class MinutiaeConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(83);
    public final MinutiaeObject A01;
    public final String A02;
    public final String A05;
    public final GraphQlTreeModel A06;
    public final String A09;
    public final String A0A;

    public MinutiaeConfiguration(MinutiaeConfigurationBuilder builder) {
        this.A01 = builder.selectedValue;
        this.A02 = builder.entryPoint;
        this.A05 = builder.sessionId;
        this.A06 = builder.place;
        this.A09 = builder.source;
        this.A0A = builder.surface;
    }

    /** Reads the fields in the order writeToParcel writes them; the place goes as a flattened model. */
    public MinutiaeConfiguration(Parcel parcel) {
        this.A01 = (MinutiaeObject) parcel.readParcelable(MinutiaeObject.class.getClassLoader());
        this.A02 = parcel.readString();
        this.A05 = parcel.readString();
        this.A06 = (GraphQlTreeModel) BundleUtil.readFlattenable(parcel);
        this.A09 = parcel.readString();
        this.A0A = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(A01, flag);
        parcel.writeString(A02);
        parcel.writeString(A05);
        BundleUtil.writeFlattenable(parcel, A06);
        parcel.writeString(A09);
        parcel.writeString(A0A);
    }
}
