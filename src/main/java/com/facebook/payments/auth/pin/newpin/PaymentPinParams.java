/*
 * Bundles everything a PIN flow needs and moves it between screens through a Parcel. The
 * builder-based constructor copies a PaymentPinParamsBuilder and puts in an empty Bundle when no
 * values are given. A00 goes the other way and turns these params back into a builder, so a caller
 * can change some fields and construct new params. writeToParcel and CREATOR must keep one field
 * order, with the action type first because the builder is created from it.
 */
package com.facebook.payments.auth.pin.newpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentPinParamsBuilder;
import app.feed.PinActionType;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What a PIN flow is started with (the "payment_pin_params" argument): its action, the PIN it works
 * on, where to go when it ends, its values and its logging session.
 */
public final class PaymentPinParams implements Parcelable {
    public static final Parcelable.Creator<PaymentPinParams> CREATOR = new Parcelable.Creator<PaymentPinParams>() {
        @Override
        public PaymentPinParams createFromParcel(Parcel parcel) {
            // The action type is read first because the builder is constructed with it; it is
            // written by name, so A06 must be non-null when parceling, and valueOf rebuilds the
            // same constant.
            PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(PinActionType.valueOf(parcel.readString()));
            ClassLoader loader = PaymentPinParams.class.getClassLoader();
            builder.redirectIntent = parcel.readParcelable(loader);
            builder.valuesBundle = parcel.readBundle(loader);
            builder.fbpayPin = parcel.readParcelable(loader);
            builder.paymentPin = parcel.readParcelable(loader);
            builder.extraOption = parcel.readString();
            builder.extraConfig = parcel.readString();
            builder.loggingSessionData = parcel.readParcelable(loader);
            String itemType = parcel.readString();
            // The item type is written as its name or as a null string, so a missing type reads
            // back as null instead of reaching valueOf.
            builder.paymentItemType = itemType == null ? null : PaymentItemType.valueOf(itemType);
            builder.authFlowType = parcel.readString();
            builder.title = parcel.readString();
            builder.subtitle = parcel.readString();
            return new PaymentPinParams(builder);
        }

        @Override
        public PaymentPinParams[] newArray(int size) {
            return new PaymentPinParams[size];
        }
    };

    /** Started when the flow ends, instead of a result. (It and A02 travel in the parcel only, not as JSON.) */
    public final transient Intent A01;
    /** Values the flow's pages share. */
    public final transient Bundle A02;
    public final FbpayPin A04;
    public final PaymentPin A05;
    public final PinActionType A06;
    public final String A07;
    public final String A09;
    public final PaymentsLoggingSessionData A0A;
    public final PaymentItemType A0B;
    public final String A0C;
    public final String title;
    public final String subtitle;

    public PaymentPinParams(PaymentPinParamsBuilder builder) {
        this.A06 = builder.actionType;
        this.A01 = builder.redirectIntent;
        // A02 is never null after construction: an absent values bundle becomes an empty one, so
        // readers need no null check.
        this.A02 = builder.valuesBundle != null ? builder.valuesBundle : new Bundle();
        this.A04 = builder.fbpayPin;
        this.A05 = builder.paymentPin;
        this.A07 = builder.extraOption;
        this.A09 = builder.extraConfig;
        this.A0A = builder.loggingSessionData;
        this.A0B = builder.paymentItemType;
        this.A0C = builder.authFlowType;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
    }

    /** A builder holding every field of these params. */
    public PaymentPinParamsBuilder A00() {
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(A06);
        builder.redirectIntent = A01;
        // The builder gets the same Bundle object, not a copy, so params built from it share their
        // values with these params.
        builder.valuesBundle = A02;
        builder.fbpayPin = A04;
        builder.paymentPin = A05;
        builder.extraOption = A07;
        builder.extraConfig = A09;
        builder.loggingSessionData = A0A;
        builder.paymentItemType = A0B;
        builder.authFlowType = A0C;
        builder.title = title;
        builder.subtitle = subtitle;
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(A06.name());
        // The order here must mirror createFromParcel exactly: action name, redirect intent,
        // values, the two PIN models, the two strings, logging session, item type name, auth flow
        // type, title, subtitle.
        parcel.writeParcelable(A01, flags);
        parcel.writeBundle(A02);
        parcel.writeParcelable(A04, flags);
        parcel.writeParcelable(A05, flags);
        parcel.writeString(A07);
        parcel.writeString(A09);
        parcel.writeParcelable(A0A, flags);
        parcel.writeString(A0B == null ? null : A0B.name());
        parcel.writeString(A0C);
        parcel.writeString(title);
        parcel.writeString(subtitle);
    }
}
