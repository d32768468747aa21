/*
 * Carries the logging context of a purchase between components as a Parcelable. The only
 * constructor builds it from a parcel, and writeToParcel writes the same seven fields in the same
 * order: the two enum fields through Java serialization, then the five strings. Any field added
 * must go into both methods at the same position.
 */
package com.facebook.events.tickets.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Where a ticket purchase started, for its logging: action and ref mechanisms, ids and sources.
 */
public final class BuyTicketsLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(9);

    public final GraphQLEventsLoggerActionMechanism A00;
    public final GraphQLEventsLoggerActionMechanism A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;
    public final String A06;

    /** Reads the fields in the order writeToParcel writes them. */
    public BuyTicketsLoggingInfo(Parcel parcel) {
        // The two enum fields are read with readSerializable and cast back to the enum type, so
        // they must have been written with writeSerializable.
        this.A00 = (GraphQLEventsLoggerActionMechanism) parcel.readSerializable();
        this.A01 = (GraphQLEventsLoggerActionMechanism) parcel.readSerializable();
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
        // The order here must mirror the constructor exactly; swapping two string writes would
        // silently swap their values on the other side.
        parcel.writeSerializable(this.A00);
        parcel.writeSerializable(this.A01);
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
        parcel.writeString(this.A04);
        parcel.writeString(this.A05);
        parcel.writeString(this.A06);
    }
}
