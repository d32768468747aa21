/*
 * A stateless Parcelable: parcelling is empty in both directions, and describeContents reports no
 * file descriptors.
 */
package com.facebook.feed.thirdparty.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * How an Instagram gallery deep link is bound.
 */
public final class InstagramGalleryDeepLinkBinder$InstagramDeepLinkBinderConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(62);

    public InstagramGalleryDeepLinkBinder$InstagramDeepLinkBinderConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so an instance adds no bytes to a parcel and the reading constructor must
     * consume none.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
