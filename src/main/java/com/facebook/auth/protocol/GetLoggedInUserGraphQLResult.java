/*
 * Parcelable carrying no fields; its parcel form holds no data of its own.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The result of fetching the signed-in user.
 */
public final class GetLoggedInUserGraphQLResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(23);

    public GetLoggedInUserGraphQLResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which the reading constructor matches by reading nothing.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
