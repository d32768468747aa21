/*
 * Carries a payments logging session's identity and extras through builders and Parcels. Built
 * from PaymentsLoggingSessionBuilder, it copies the builder's extras into its own map, so later
 * changes to the builder's map don't reach it. The Parcel constructor reads back the flow ordinal,
 * three strings and the map in the order writeToParcel writes them.
 */
package com.facebook.payments.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentsLoggingSessionBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * One payments logging session: its flow, its id, where it was started from, the id another
 * surface gave it and the extras every event of the session carries. Screens pass it on in their
 * arguments.
 */
public final class PaymentsLoggingSessionData implements Parcelable {
    public static final Parcelable.Creator<PaymentsLoggingSessionData> CREATOR =
            new Parcelable.Creator<PaymentsLoggingSessionData>() {
                @Override
                public PaymentsLoggingSessionData createFromParcel(Parcel parcel) {
                    return new PaymentsLoggingSessionData(parcel);
                }

                @Override
                public PaymentsLoggingSessionData[] newArray(int size) {
                    return new PaymentsLoggingSessionData[size];
                }
            };

    public final PaymentsFlowName paymentsFlowName;
    public final String sessionId;
    public final String source;
    public final String externalSessionId;
    public final Map<String, Object> loggingExtras;

    public PaymentsLoggingSessionData(PaymentsLoggingSessionBuilder builder) {
        this.paymentsFlowName = builder.flowName;
        this.sessionId = builder.session_id;
        this.source = builder.source;
        this.externalSessionId = builder.externalSessionId;
        // A null extras map becomes an empty one, so loggingExtras is non-null from either
        // constructor.
        this.loggingExtras = builder.loggingExtras == null ? new HashMap<>() : new HashMap<>(builder.loggingExtras);
    }

    public PaymentsLoggingSessionData(Parcel parcel) {
        // The flow is an ordinal into PaymentsFlowName.values(), so its constant order must not
        // change between write and read; CHECKOUT travels as 0.
        this.paymentsFlowName = PaymentsFlowName.values()[parcel.readInt()];
        this.sessionId = parcel.readString();
        this.source = parcel.readString();
        this.externalSessionId = parcel.readString();
        this.loggingExtras = new HashMap<>();
        // readMap fills the fresh map, and this class's loader resolves any Parcelable values
        // among the extras.
        parcel.readMap(this.loggingExtras, PaymentsLoggingSessionData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(paymentsFlowName.ordinal());
        parcel.writeString(sessionId);
        parcel.writeString(source);
        parcel.writeString(externalSessionId);
        // Each extras value must be of a type Parcel.writeValue supports; otherwise writing throws
        // a RuntimeException.
        parcel.writeMap(loggingExtras);
    }
}
