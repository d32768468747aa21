/*
 * Carries no state across a Parcel: its constructor reads nothing and writeToParcel writes
 * nothing, so the rebuilt object matches the sent one.
 */
package com.facebook.browser.lite.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A JavaScript bridge call from a page in the browser.
 */
public final class BrowserLiteJSBridgeCall implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(38);

    public BrowserLiteJSBridgeCall(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors inside.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
