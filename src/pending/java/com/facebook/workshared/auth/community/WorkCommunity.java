/*
 * Immutable Parcelable that holds a community's id, name, domain and URL as four strings. The
 * Parcel order follows the constructor's parameters, not the order of the field declarations.
 */
package com.facebook.workshared.auth.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ParcelableCreatorShape;

public final class WorkCommunity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(91);
    public final String communityDomain;
    public final String communityId;
    public final String communityName;
    public final String communityUrl;

    public final int describeContents() {
        return 0;
    }

    /**
     * Parameters run id, name, domain, url, which differs from the alphabetical field order above;
     * callers must pass them in this order.
     */
    public WorkCommunity(String communityId, String communityName, String communityDomain, String communityUrl) {
        this.communityId = communityId;
        this.communityName = communityName;
        this.communityDomain = communityDomain;
        this.communityUrl = communityUrl;
    }

    /**
     * Reads id, name, domain, url, the same sequence writeToParcel uses. Any change must be made
     * on both sides.
     */
    public WorkCommunity(Parcel parcel) {
        this.communityId = parcel.readString();
        this.communityName = parcel.readString();
        this.communityDomain = parcel.readString();
        this.communityUrl = parcel.readString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.communityId);
        parcel.writeString(this.communityName);
        parcel.writeString(this.communityDomain);
        parcel.writeString(this.communityUrl);
    }
}
