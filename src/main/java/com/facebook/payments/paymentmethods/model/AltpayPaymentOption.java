package com.facebook.payments.paymentmethods.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ParcelBooleanHelper;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * An alternative payment option: its id, icon and title. Its creator reads the three fields
 * itself, a string, a Uri and a string, in the order writeToParcel writes them.
 */
public final class AltpayPaymentOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(6);

    public final String id;
    public final Uri iconUri;
    public final String title;

    public AltpayPaymentOption(String id, Uri iconUri, String title) {
        this.id = id;
        this.iconUri = iconUri;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        ParcelBooleanHelper.writeParcelable(parcel, this.iconUri);
        parcel.writeString(this.title);
    }
}
