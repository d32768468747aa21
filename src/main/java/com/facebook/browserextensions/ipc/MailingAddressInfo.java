/*
 * Parcelable type with no fields, so writeToParcel adds no bytes and the Parcel constructor
 * consumes none.
 */
package com.facebook.browserextensions.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A mailing address offered to a page.
 */
public final class MailingAddressInfo implements Parcelable {
    /**
     * Android's Parcel code finds this public static field by name to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(40);

    public MailingAddressInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
