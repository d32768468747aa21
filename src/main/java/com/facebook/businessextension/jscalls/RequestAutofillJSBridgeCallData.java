/*
 * Field-less Parcelable: both directions of parceling are empty, so a round trip yields a new
 * instance with no state.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The data of a request for autofill values.
 */
public final class RequestAutofillJSBridgeCallData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(49);

    /**
     * Anything added to writeToParcel must be read here in the same order.
     */
    public RequestAutofillJSBridgeCallData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
