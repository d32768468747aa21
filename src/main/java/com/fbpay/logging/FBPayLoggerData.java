/*
 * Carries an FB Pay logging context of session id, product and entry point between Android
 * components as a Parcel.
 */
package com.fbpay.logging;

import android.os.Parcel;
import android.os.Parcelable;

/** The FB Pay session a screen logs under: its id, the product and where the user came from. */
public final class FBPayLoggerData implements Parcelable {
    public static final Parcelable.Creator<FBPayLoggerData> CREATOR = new Parcelable.Creator<FBPayLoggerData>() {
        @Override
        public FBPayLoggerData createFromParcel(Parcel parcel) {
            // Reads the three strings sessionId first, then product and entryPoint, which is
            // writeToParcel's order; Java's left-to-right argument evaluation keeps the reads in
            // that sequence.
            return new FBPayLoggerData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public FBPayLoggerData[] newArray(int size) {
            return new FBPayLoggerData[size];
        }
    };

    public final String sessionId;
    public final String product;
    public final String entryPoint;

    public FBPayLoggerData(String sessionId, String product, String entryPoint) {
        this.sessionId = sessionId;
        this.product = product;
        this.entryPoint = entryPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with CREATOR. All three fields are strings, so a swap would
        // exchange values without any error.
        parcel.writeString(sessionId);
        parcel.writeString(product);
        parcel.writeString(entryPoint);
    }
}
